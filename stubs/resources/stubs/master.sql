-- SQL Server stand-in data (data source master). SAP dates are yyyyMMdd strings, set relative to today so
-- that the 1/2/3-year windows keep their meaning; SQL Server datetimes carry milliseconds.

-- linked server hana2 (SAP HANA), reached through openquery
CREATE SCHEMA SAPHANADB;
CREATE TABLE SAPHANADB.kna1 (kunnr NVARCHAR(10) PRIMARY KEY, name1 NVARCHAR(80));
CREATE TABLE SAPHANADB.likp (vbeln NVARCHAR(10) PRIMARY KEY, kunnr NVARCHAR(10), erdat NVARCHAR(8));
CREATE TABLE SAPHANADB.vbak (vbeln NVARCHAR(10) PRIMARY KEY, kunnr NVARCHAR(10), erdat NVARCHAR(8), vbtyp NVARCHAR(1));
CREATE TABLE SAPHANADB.vbpa (vbeln NVARCHAR(10), parvw NVARCHAR(2), kunnr NVARCHAR(10));

-- linked servers JNERP and CRM
CREATE SCHEMA [dbo];
CREATE TABLE [dbo].CRM_MESSAGE (id INT PRIMARY KEY, client_name_0 NVARCHAR(80), create_time_0 DATETIME);
CREATE TABLE [dbo].AccountBase (AccountId INT PRIMARY KEY, Name NVARCHAR(80), new_sapcustomer_code NVARCHAR(10));
CREATE TABLE [dbo].new_bid_informationBase (id INT PRIMARY KEY, new_accountid INT, statecode INT,
    new_examinetenderoffice INT, createdon DATETIME);

-- freight places and their price tiers on master: two pricing dates, 新吴区 with no price on the latest,
-- 宜兴市 among the excluded districts
CREATE TABLE c_pz_place2019 (id_0 INT PRIMARY KEY, sheng_0 NVARCHAR(20), shi_0 NVARCHAR(20), qu_0 NVARCHAR(20), km_0 INT);
CREATE TABLE c_pz_price (pz_place_uid_0 INT, price_0t_5t DECIMAL(10,2), price_5t_10t DECIMAL(10,2),
    price_10t_25t DECIMAL(10,2), price_25t_100t DECIMAL(10,2), price_100t DECIMAL(10,2), date_0 DATETIME);
INSERT INTO c_pz_place2019 VALUES (1, '江苏省', '无锡市', '梁溪区', 45), (2, '江苏省', '无锡市', '新吴区', 52),
    (3, '江苏省', '无锡市', '宜兴市', 98), (4, '江苏省', '常州市', '武进区', 70), (5, '浙江省', '湖州市', '长兴县', 130);
INSERT INTO c_pz_price VALUES (1, 300.00, 280.00, 260.00, 240.00, 220.00, '2025-06-01 00:00:00.000'),
    (2, 320.00, 300.00, 280.00, 260.00, 240.00, '2025-06-01 00:00:00.000'),
    (1, 330.00, 310.00, 290.00, 270.00, 250.00, '2026-06-01 00:00:00.000'),
    (3, 520.00, 500.00, 480.00, 460.00, 440.00, '2026-06-01 00:00:00.000'),
    (4, 420.00, 400.00, 380.00, 360.00, 340.00, '2026-06-01 00:00:00.000'),
    (5, 650.00, 620.00, 600.00, 580.00, 560.00, '2026-06-01 00:00:00.000');
