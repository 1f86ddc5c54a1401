/*
 * Keeps one report row's place in a hierarchy of up to ten levels, holding each level's value and
 * name in two parallel fixed-size arrays. A caller can reach the same slots either by 1-based
 * position through getLevel/setLevel or through the fixed per-level accessors, so setLevel(3, x)
 * is what getLevel3() returns. A line number and report data id tag the row.
 */
package com.teltavo.reportdataaccess.dto;

import com.teltavo.dataaccess.dto.BaseDTO;

/**
 * Data transfer object with common fields in DTO of ten level nodes.
 */
public class ReportTenLevelsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;
	
	protected Integer lineNum;
	/**
	 * Created with ten slots that stay null until set, so reading a level that was never written
	 * returns null rather than failing.
	 */
	protected String[] levels = new String[10];
	/**
	 * Index i here names the value at index i of levels; both arrays must be kept in step.
	 */
	protected String[] levelNames = new String[10];
	private Integer reportDataId;
	
	
	/**
	 * @return the reportDataId
	 */
	public Integer getReportDataId() {
		return reportDataId;
	}

	/**
	 * @param reportDataId the reportDataId to set
	 */
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	
	public Integer getLineNum() {
		return lineNum;
	}
	
	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	// Level positions are 1-based; the arrays are 0-based.
	private int toIndex(int position) {
		// Position 1 maps to index 0 and position 10 to index 9; position 0 or 11 yields -1 or 10
		// and the array access throws ArrayIndexOutOfBoundsException.
		return position - 1;
	}

	public String getLevel(int position) {
		return this.levels[toIndex(position)];
	}

	/**
	 * Writes the same slot the matching getLevelN reads, so mixing both access styles on one
	 * object is consistent.
	 */
	public void setLevel(int position, String level) {
		this.levels[toIndex(position)] = level;
	}

	public String getLevelName(int position) {
		return this.levelNames[toIndex(position)];
	}

	public void setLevelName(int position, String levelName) {
		this.levelNames[toIndex(position)] = levelName;
	}

	/**
	 * The fixed accessors use hard-coded 0-based indexes and skip toIndex, so they can never go
	 * out of range.
	 */
	public String getLevel1() {
		return this.levels[0];
	}
	
	public void setLevel1(String level) {
		this.levels[0] = level;
	}
	
	public String getLevel2() {
		return this.levels[1];
	}
	
	public void setLevel2(String level) {
		this.levels[1] = level;
	}
	
	public String getLevel3() {
		return this.levels[2];
	}
	
	public void setLevel3(String level) {
		this.levels[2] = level;
	}
	
	public String getLevel4() {
		return this.levels[3];
	}
	
	public void setLevel4(String level) {
		this.levels[3] = level;
	}
	
	public String getLevel5() {
		return this.levels[4];
	}
	
	public void setLevel5(String level) {
		this.levels[4] = level;
	}
	
	public String getLevel6() {
		return this.levels[5];
	}
	
	public void setLevel6(String level) {
		this.levels[5] = level;
	}
	
	public String getLevel7() {
		return this.levels[6];
	}
	
	public void setLevel7(String level) {
		this.levels[6] = level;
	}
	
	public String getLevel8() {
		return this.levels[7];
	}
	
	public void setLevel8(String level) {
		this.levels[7] = level;
	}
	
	public String getLevel9() {
		return this.levels[8];
	}
	
	public void setLevel9(String level) {
		this.levels[8] = level;
	}
	
	public String getLevel10() {
		return this.levels[9];
	}
	
	public void setLevel10(String level) {
		this.levels[9] = level;
	}
	
	/**
	 * Name accessors mirror the level accessors on levelNames, with LevelN pairing with
	 * LevelNName.
	 */
	public String getLevel1Name() {
		return this.levelNames[0];
	}
	
	public void setLevel1Name(String levelName) {
		this.levelNames[0] = levelName;
	}
	
	public String getLevel2Name() {
		return this.levelNames[1];
	}
	
	public void setLevel2Name(String levelName) {
		this.levelNames[1] = levelName;
	}
	
	public String getLevel3Name() {
		return this.levelNames[2];
	}
	
	public void setLevel3Name(String levelName) {
		this.levelNames[2] = levelName;
	}
	
	public String getLevel4Name() {
		return this.levelNames[3];
	}
	
	public void setLevel4Name(String levelName) {
		this.levelNames[3] = levelName;
	}
	
	public String getLevel5Name() {
		return this.levelNames[4];
	}
	
	public void setLevel5Name(String levelName) {
		this.levelNames[4] = levelName;
	}
	
	public String getLevel6Name() {
		return this.levelNames[5];
	}
	
	public void setLevel6Name(String levelName) {
		this.levelNames[5] = levelName;
	}
	
	public String getLevel7Name() {
		return this.levelNames[6];
	}
	
	public void setLevel7Name(String levelName) {
		this.levelNames[6] = levelName;
	}
	
	public String getLevel8Name() {
		return this.levelNames[7];
	}
	
	public void setLevel8Name(String levelName) {
		this.levelNames[7] = levelName;
	}
	
	public String getLevel9Name() {
		return this.levelNames[8];
	}
	
	public void setLevel9Name(String levelName) {
		this.levelNames[8] = levelName;
	}
	
	public String getLevel10Name() {
		return this.levelNames[9];
	}
	
	/**
	 * Index 9 is the last slot; there is no eleventh level in either array.
	 */
	public void setLevel10Name(String levelName) {
		this.levelNames[9] = levelName;
	}
}
