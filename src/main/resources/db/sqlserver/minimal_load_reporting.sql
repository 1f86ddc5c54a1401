-- Seed data for a fresh reporting database: the schema version it starts at.
INSERT INTO ax_reports.schema_version_report(minor) VALUES (4);
