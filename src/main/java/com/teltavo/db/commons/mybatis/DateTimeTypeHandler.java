/*
 * Converts Joda DateTime values to and from JDBC Timestamps for MyBatis. The setter writes the
 * instant's epoch milliseconds as a Timestamp. The three getters read a Timestamp by column name,
 * column index or callable-statement index, and all three go through one shared helper that turns
 * it back into a DateTime.
 */
package com.teltavo.db.commons.mybatis;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.joda.time.DateTime;

/**
 * Stores the DTOs' Joda DateTime fields in TIMESTAMP columns; registered in SqlMapConfig.xml.
 */
@MappedTypes(DateTime.class)
public class DateTimeTypeHandler extends BaseTypeHandler<DateTime> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, DateTime parameter, JdbcType jdbcType) throws SQLException {
		// Only the instant is stored and the DateTime's time zone is dropped, so a value read back
		// carries the JVM's default zone.
		ps.setTimestamp(i, new Timestamp(parameter.getMillis()));
	}

	@Override
	public DateTime getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toDateTime(rs.getTimestamp(columnName));
	}

	@Override
	public DateTime getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toDateTime(rs.getTimestamp(columnIndex));
	}

	@Override
	public DateTime getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toDateTime(cs.getTimestamp(columnIndex));
	}

	private static DateTime toDateTime(Timestamp timestamp) {
		// A SQL NULL column gives a null Timestamp, which maps to null instead of a DateTime.
		return timestamp == null ? null : new DateTime(timestamp.getTime());
	}
}
