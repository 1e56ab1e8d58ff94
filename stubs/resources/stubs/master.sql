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

-- customers: twelve named 华东, 冻结 (the exact name the customer search leaves out), 冷冻食品有限公司 and one
-- whose name holds a quote; 0000100002 has no documents at all
INSERT INTO SAPHANADB.kna1 VALUES ('0000100001', '江苏华东物流有限公司'), ('0000200001', '冻结'),
    ('0000200002', '冷冻食品有限公司'), ('0000200003', 'O''Neil贸易有限公司');
INSERT INTO SAPHANADB.kna1 SELECT CONCAT('00001000', LPAD(X, 2, '0')), CONCAT('华东客户', X) FROM SYSTEM_RANGE(2, 12);
-- 0000100001: a delivery 3 months ago, orders (C) 2 and 20 months ago, a contract (G) 30 months ago, each
-- with its own Z1 salesperson; 0000200003: a delivery last month and an order 40 months ago
INSERT INTO SAPHANADB.likp VALUES ('8000000001', '0000100001', FORMATDATETIME(DATEADD(MONTH, -3, CURRENT_DATE), 'yyyyMMdd')),
    ('8000000002', '0000200003', FORMATDATETIME(DATEADD(MONTH, -1, CURRENT_DATE), 'yyyyMMdd'));
INSERT INTO SAPHANADB.vbak VALUES ('1000000001', '0000100001', FORMATDATETIME(DATEADD(MONTH, -2, CURRENT_DATE), 'yyyyMMdd'), 'C'),
    ('1000000002', '0000100001', FORMATDATETIME(DATEADD(MONTH, -20, CURRENT_DATE), 'yyyyMMdd'), 'C'),
    ('4000000001', '0000100001', FORMATDATETIME(DATEADD(MONTH, -30, CURRENT_DATE), 'yyyyMMdd'), 'G'),
    ('1000000003', '0000200003', FORMATDATETIME(DATEADD(MONTH, -40, CURRENT_DATE), 'yyyyMMdd'), 'C');
INSERT INTO SAPHANADB.vbpa VALUES ('1000000001', 'AG', '0000100001'), ('1000000001', 'Z1', '0000900001'),
    ('1000000002', 'Z1', '0000900002'), ('4000000001', 'Z1', '0000900003'), ('1000000003', 'Z1', '0000900001');
-- quotations by customer name; bids of 江苏华东物流有限公司, of which only statecode 0 outside office 10 count
INSERT INTO [dbo].CRM_MESSAGE VALUES (1, '江苏华东物流有限公司', '2024-06-11 08:15:42.250'),
    (2, '江苏华东物流有限公司', '2025-11-20 09:30:15.123'), (3, 'O''Neil贸易有限公司', '2025-02-03 16:45:00.500');
INSERT INTO [dbo].AccountBase VALUES (1, '江苏华东物流有限公司', '0000100001'), (2, 'O''Neil贸易有限公司', '0000200003');
INSERT INTO [dbo].new_bid_informationBase VALUES (1, 1, 0, 1, '2026-03-02 14:05:06.457'), (2, 1, 1, 1, '2026-09-15 10:20:30.100'),
    (3, 1, 0, 10, '2026-10-08 11:11:11.110'), (4, 1, 0, 2, '2025-05-19 15:00:00.300');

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
