-- OA stand-in data (data source slave_1, database ecology)
CREATE SCHEMA [dbo];
CREATE TABLE [dbo].[OA人员信息] ([用户名] NVARCHAR(50), [姓名] NVARCHAR(50));
INSERT INTO [dbo].[OA人员信息] VALUES ('10086', '张伟'), ('10087', '李娜'), ('20001', '王强');
