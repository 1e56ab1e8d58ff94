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
