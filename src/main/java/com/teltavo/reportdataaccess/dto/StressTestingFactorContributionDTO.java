/*
 * Holds one row of factor-level stress figures: a single exposure value plus twenty scenario
 * slots, each slot pairing a scenario id with a contribution. Slots are addressed by 1-based
 * position. The positional getters and setters subtract one, validate the index, then read or
 * write the fixed arrays. The numbered accessors, 1 through 20 for each series, only forward a
 * constant position to them. The id and contribution arrays are separate, so a slot's id and value
 * stay in step only if both are written at the same position.
 */
package com.teltavo.reportdataaccess.dto;

import com.google.common.base.Preconditions;

public class StressTestingFactorContributionDTO extends ReportTenLevelsDTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sizes both arrays and bounds the index check, while the numbered accessors stop at 20
	 * whatever this value is.
	 */
	private static final int MAX_SCENARIO_COUNT = 20;
	
	private Double exposure;
	
	/**
	 * Unset slots hold null, so reading a position that was never written returns null rather than
	 * 0.0.
	 */
	private final Double[] scenarioContributions = new Double[MAX_SCENARIO_COUNT];
	/**
	 * Parallel to scenarioContributions: position p here goes with position p there, but nothing
	 * requires both to be filled.
	 */
	private final Integer[] scenarioIds = new Integer[MAX_SCENARIO_COUNT];

	public Double getExposure() {
		return exposure;
	}

	public void setExposure(Double exposure) {
		this.exposure = exposure;
	}

	/**
	 * Guava's checkPositionIndex throws IndexOutOfBoundsException for a negative index, so a
	 * position of 0 or below fails here before any array is touched.
	 */
	private void checkIndex(int index) {
		Preconditions.checkPositionIndex(index, MAX_SCENARIO_COUNT);
	}

	public Integer getScenarioId(final int position) {
		// Converts the 1-based position to an array index; position 1 reads scenarioIds[0] and
		// position 20 reads scenarioIds[19].
		final int index = position - 1;
		checkIndex(index);
		return scenarioIds[index];
	}

	/**
	 * Each numbered getter passes its own number as the position, giving one fixed property name
	 * per slot; getScenarioId3 returns scenarioIds[2].
	 */
	public Integer getScenarioId1() {
		return getScenarioId(1);
	}

	public Integer getScenarioId2() {
		return getScenarioId(2);
	}

	public Integer getScenarioId3() {
		return getScenarioId(3);
	}

	public Integer getScenarioId4() {
		return getScenarioId(4);
	}

	public Integer getScenarioId5() {
		return getScenarioId(5);
	}

	public Integer getScenarioId6() {
		return getScenarioId(6);
	}

	public Integer getScenarioId7() {
		return getScenarioId(7);
	}

	public Integer getScenarioId8() {
		return getScenarioId(8);
	}

	public Integer getScenarioId9() {
		return getScenarioId(9);
	}

	public Integer getScenarioId10() {
		return getScenarioId(10);
	}

	public Integer getScenarioId11() {
		return getScenarioId(11);
	}

	public Integer getScenarioId12() {
		return getScenarioId(12);
	}

	public Integer getScenarioId13() {
		return getScenarioId(13);
	}

	public Integer getScenarioId14() {
		return getScenarioId(14);
	}

	public Integer getScenarioId15() {
		return getScenarioId(15);
	}

	public Integer getScenarioId16() {
		return getScenarioId(16);
	}

	public Integer getScenarioId17() {
		return getScenarioId(17);
	}

	public Integer getScenarioId18() {
		return getScenarioId(18);
	}

	public Integer getScenarioId19() {
		return getScenarioId(19);
	}

	/**
	 * Last numbered getter, matching the twenty slots; there is no numbered accessor past position
	 * 20.
	 */
	public Integer getScenarioId20() {
		return getScenarioId(20);
	}

	public void setScenarioId(final int position, final Integer scenarioId) {
		// Same 1-based mapping as the getter: setScenarioId(5, id) writes scenarioIds[4], and
		// passing null clears that slot.
		final int index = position - 1;
		checkIndex(index);
		scenarioIds[index] = scenarioId;
	}

	/**
	 * Numbered setters mirror the numbered getters; setScenarioId1(x) is exactly setScenarioId(1,
	 * x).
	 */
	public void setScenarioId1(final Integer scenarioId) {
		setScenarioId(1, scenarioId);
	}

	public void setScenarioId2(final Integer scenarioId) {
		setScenarioId(2, scenarioId);
	}

	public void setScenarioId3(final Integer scenarioId) {
		setScenarioId(3, scenarioId);
	}

	public void setScenarioId4(final Integer scenarioId) {
		setScenarioId(4, scenarioId);
	}

	public void setScenarioId5(final Integer scenarioId) {
		setScenarioId(5, scenarioId);
	}

	public void setScenarioId6(final Integer scenarioId) {
		setScenarioId(6, scenarioId);
	}

	public void setScenarioId7(final Integer scenarioId) {
		setScenarioId(7, scenarioId);
	}

	public void setScenarioId8(final Integer scenarioId) {
		setScenarioId(8, scenarioId);
	}

	public void setScenarioId9(final Integer scenarioId) {
		setScenarioId(9, scenarioId);
	}

	public void setScenarioId10(final Integer scenarioId) {
		setScenarioId(10, scenarioId);
	}

	public void setScenarioId11(final Integer scenarioId) {
		setScenarioId(11, scenarioId);
	}

	public void setScenarioId12(final Integer scenarioId) {
		setScenarioId(12, scenarioId);
	}

	public void setScenarioId13(final Integer scenarioId) {
		setScenarioId(13, scenarioId);
	}

	public void setScenarioId14(final Integer scenarioId) {
		setScenarioId(14, scenarioId);
	}

	public void setScenarioId15(final Integer scenarioId) {
		setScenarioId(15, scenarioId);
	}

	public void setScenarioId16(final Integer scenarioId) {
		setScenarioId(16, scenarioId);
	}

	public void setScenarioId17(final Integer scenarioId) {
		setScenarioId(17, scenarioId);
	}

	public void setScenarioId18(final Integer scenarioId) {
		setScenarioId(18, scenarioId);
	}

	public void setScenarioId19(final Integer scenarioId) {
		setScenarioId(19, scenarioId);
	}

	public void setScenarioId20(final Integer scenarioId) {
		setScenarioId(20, scenarioId);
	}
	
	public Double getContribution(final int contributionPosition) {
		// Reads scenarioContributions by the same position-to-index rule; position 7 gives index
		// 6.
		final int index = contributionPosition - 1;
		checkIndex(index);
		return scenarioContributions[index];
	}

	/**
	 * getContribution1 to getContribution20 forward positions 1 to 20 in order; getContribution20
	 * reads scenarioContributions[19].
	 */
	public Double getContribution1() {
		return getContribution(1);
	}

	public Double getContribution2() {
		return getContribution(2);
	}

	public Double getContribution3() {
		return getContribution(3);
	}

	public Double getContribution4() {
		return getContribution(4);
	}

	public Double getContribution5() {
		return getContribution(5);
	}

	public Double getContribution6() {
		return getContribution(6);
	}

	public Double getContribution7() {
		return getContribution(7);
	}

	public Double getContribution8() {
		return getContribution(8);
	}

	public Double getContribution9() {
		return getContribution(9);
	}

	public Double getContribution10() {
		return getContribution(10);
	}

	public Double getContribution11() {
		return getContribution(11);
	}

	public Double getContribution12() {
		return getContribution(12);
	}

	public Double getContribution13() {
		return getContribution(13);
	}

	public Double getContribution14() {
		return getContribution(14);
	}

	public Double getContribution15() {
		return getContribution(15);
	}

	public Double getContribution16() {
		return getContribution(16);
	}

	public Double getContribution17() {
		return getContribution(17);
	}

	public Double getContribution18() {
		return getContribution(18);
	}

	public Double getContribution19() {
		return getContribution(19);
	}

	public Double getContribution20() {
		return getContribution(20);
	}

	public void setContribution(final int contributionPosition,
			final Double contribution) {
		// Writes scenarioContributions[position - 1]; overwriting a slot replaces its earlier
		// value and leaves the scenario id at that position untouched.
		final int index = contributionPosition - 1;
		checkIndex(index);
		scenarioContributions[index] = contribution;
	}
	
	/**
	 * setContribution1(x) is setContribution(1, x), and so on up to position 20.
	 */
	public void setContribution1(final Double contribution) {
		setContribution(1, contribution);
	}

	public void setContribution2(final Double contribution) {
		setContribution(2, contribution);
	}

	public void setContribution3(final Double contribution) {
		setContribution(3, contribution);
	}

	public void setContribution4(final Double contribution) {
		setContribution(4, contribution);
	}

	public void setContribution5(final Double contribution) {
		setContribution(5, contribution);
	}

	public void setContribution6(final Double contribution) {
		setContribution(6, contribution);
	}

	public void setContribution7(final Double contribution) {
		setContribution(7, contribution);
	}

	public void setContribution8(final Double contribution) {
		setContribution(8, contribution);
	}

	public void setContribution9(final Double contribution) {
		setContribution(9, contribution);
	}

	public void setContribution10(final Double contribution) {
		setContribution(10, contribution);
	}

	public void setContribution11(final Double contribution) {
		setContribution(11, contribution);
	}

	public void setContribution12(final Double contribution) {
		setContribution(12, contribution);
	}

	public void setContribution13(final Double contribution) {
		setContribution(13, contribution);
	}

	public void setContribution14(final Double contribution) {
		setContribution(14, contribution);
	}

	public void setContribution15(final Double contribution) {
		setContribution(15, contribution);
	}

	public void setContribution16(final Double contribution) {
		setContribution(16, contribution);
	}

	public void setContribution17(final Double contribution) {
		setContribution(17, contribution);
	}

	public void setContribution18(final Double contribution) {
		setContribution(18, contribution);
	}

	public void setContribution19(final Double contribution) {
		setContribution(19, contribution);
	}

	public void setContribution20(final Double contribution) {
		setContribution(20, contribution);
	}

}
