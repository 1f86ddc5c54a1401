/*
 * Manages report descriptor rows keyed by name and report type. The lookups build a HashMap
 * parameter whose reportType entry is the enum constant's name(), so a null ReportType throws
 * NullPointerException before any query runs. save looks for an existing descriptor with the same
 * name and type through findByNameAndReportType and inserts only when none is found. The two
 * delete methods run statements with no parameter, one for all rows and one for custom
 * descriptors.
 */
package com.teltavo.reportdataaccess.dao.guicy;

import com.teltavo.dataaccess.dao.guicy.BaseDAO;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.dataaccess.dao.guicy.upsert.Save.Action;
import com.teltavo.db.commons.mybatis.SqlMapClient;
import com.teltavo.model.report.ReportType;
import com.teltavo.reportdataaccess.dao.ReportDescriptorDAO;
import com.teltavo.reportdataaccess.dto.ReportDescriptorDTO;
import com.google.common.collect.Maps;
import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ReportDescriptorDAOImpl extends BaseDAO implements ReportDescriptorDAO {
	
	@Inject
	public ReportDescriptorDAOImpl(SqlMapClient client) {
		super(client);
	}

	@Override
	public ReportDescriptorDTO findByNameAndReportType(String name, ReportType reportType) throws SQLException {
		final Map<String, String> nameAndReportType = Maps.newHashMap();
		nameAndReportType.put("name", name);
		nameAndReportType.put("reportType", reportType.name());
		
		return (ReportDescriptorDTO)client.queryForObject("reportdescriptor.findByNameAndReportType", nameAndReportType);
	}

	@Override
	public List<ReportDescriptorDTO> findByReportType(ReportType reportType) throws SQLException {
		final Map<String, String> reportTypeParameter = Maps.newHashMap();
		reportTypeParameter.put("reportType", reportType.name());
		
		return client.queryForList("reportdescriptor.findByReportType", reportTypeParameter);
	}

	@Override
	@Save(onUniqueException=Action.IGNORE_EXCEPTION)
	public ReportDescriptorDTO save(ReportDescriptorDTO dto) throws SQLException {
		// Unique-constraint exceptions are ignored here, so enforce the
		// name/report type uniqueness by throwing our own SQLException
		final ReportDescriptorDTO other = findByNameAndReportType(dto.getName(), ReportType.valueOf(dto.getReportType()));
		// The lookup above needs the DTO's report type string to match a ReportType constant
		// exactly, since valueOf otherwise throws IllegalArgumentException. Any non-null result
		// aborts the save with an SQLException that names the descriptor.
		if(other != null) {
			throw new SQLException(String.format("The report descriptor \"%s\" could not be saved into database since another one exists with the same name and report type", dto.getName()));
		}
		
		// Reached only when no descriptor with this name and type was found; the DTO is returned
		// as it was passed in.
		client.insert("reportdescriptor.save", dto);
		return dto;
	}

	@Override
	public void deleteAll() throws SQLException {
		client.delete("reportdescriptor.deleteAll");		
	}

	@Override
	public List<ReportDescriptorDTO> findAll() throws SQLException {
		return client.queryForList("reportdescriptor.findAll");
	}

	@Override
	public void deleteCustomReportDescriptors() throws SQLException {
		client.delete("reportdescriptor.deleteCustomReportDescriptors");
	}
}
