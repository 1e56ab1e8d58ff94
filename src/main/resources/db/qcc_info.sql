-- Qichacha answers cached by company name (data source master)
CREATE TABLE qcc_info (
    id          BIGINT IDENTITY PRIMARY KEY,
    name        NVARCHAR(255) NOT NULL,
    qcc_json    NVARCHAR(MAX),
    update_time DATETIME
);
