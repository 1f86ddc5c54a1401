/*
 * Converts Joda LocalDate values to and from JDBC Dates for MyBatis. The setter and the three
 * getters (by column name, column index and callable-statement index) pass through java.util.Date,
 * and a SQL NULL comes back as null.
 */
package com.teltavo.db.commons.mybatis;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.joda.time.LocalDate;

/**
 * Stores the DTOs' Joda LocalDate fields in DATE columns; registered in SqlMapConfig.xml.
 */
@MappedTypes(LocalDate.class)
public class LocalDateTypeHandler extends BaseTypeHandler<LocalDate> {

	@Override
	public void setNonNullParameter(PreparedStatement ps, int i, LocalDate parameter, JdbcType jdbcType) throws SQLException {
		// toDate() gives the start of that day in the JVM's default time zone, so the Date holds
		// the same calendar day as the LocalDate.
		ps.setDate(i, new Date(parameter.toDate().getTime()));
	}

	@Override
	public LocalDate getNullableResult(ResultSet rs, String columnName) throws SQLException {
		return toLocalDate(rs.getDate(columnName));
	}

	@Override
	public LocalDate getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
		return toLocalDate(rs.getDate(columnIndex));
	}

	@Override
	public LocalDate getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
		return toLocalDate(cs.getDate(columnIndex));
	}

	private static LocalDate toLocalDate(Date date) {
		// fromDateFields reads the year, month and day the Date shows in the default zone, which
		// keeps the day unchanged across the round trip.
		return date == null ? null : LocalDate.fromDateFields(date);
	}
}
