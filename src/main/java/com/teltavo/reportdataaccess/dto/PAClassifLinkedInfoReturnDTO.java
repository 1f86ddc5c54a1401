/*
 * Carries one report row for a node in a classification hierarchy up to ten levels deep: a
 * description, average weights, returns, per-level node names and allocation effects, and single
 * selection, interaction and total effects. The per-level values live in two fixed ten-slot
 * arrays. The indexed accessors take a 1-based level and subtract one. The twenty numbered
 * getter/setter pairs (ClassificationNode1Name to 10Name, AllocationEffect1 to 10) only delegate
 * to the indexed accessors, so both routes read and write the same slot. Every value is stored as
 * given, and nothing here computes or cross-checks one field from another.
 */
package com.teltavo.reportdataaccess.dto;

public class PAClassifLinkedInfoReturnDTO extends ReportTenLevelsDTO {

	/**
	 * Version id used by Java serialization when the class is serialized through its superclass;
	 * changing it makes previously serialized instances incompatible.
	 */
	private static final long serialVersionUID = 1L;

	private String description;
    /**
     * These are boxed Doubles, so null means never set, and a caller that unboxes one into a
     * double before it is set gets a NullPointerException.
     */
    private Double portfolioAvgWeight;
    private Double benchmarkAvgWeight;
    private Double activeAvgWeight;

    private Double portfolioReturn;
    private Double benchmarkReturn;

    /**
     * Slot i holds the name for level i+1, so level 1 is index 0 and level 10 is index 9. The
     * array reference is final but its elements are not, and each element starts as null.
     */
    private final String[] classificationNodeNames = new String[10];
    /**
     * Lines up with the names array by level, but the two arrays are filled independently, so a
     * level can have a name and no effect, or an effect and no name.
     */
    private final Double[] allocationEffects = new Double[10];

    /**
     * Unlike allocation, these three effects are single values, not one per level.
     */
    private Double selectionEffect;
    private Double interactionEffect;
    private Double totalEffect;

    /**
     * Converts the 1-based level to an array index. Level must be 1 to 10: level 0 reads index -1
     * and level 11 reads index 10, and both throw ArrayIndexOutOfBoundsException rather than
     * returning null.
     */
    public String getClassificationNodeName(int level) {
        return classificationNodeNames[level - 1];
    }

    /**
     * The name comes first and the level second. The same 1 to 10 range applies, and an
     * out-of-range level throws before anything is stored.
     */
    public void setClassificationNodeName(String name, int level) {
        classificationNodeNames[level - 1] = name;
    }

    public Double getAllocationEffect(int level) {
        return allocationEffects[level - 1];
    }

    /**
     * Overwrites whatever that level held, and passing null clears the slot back to unset.
     */
    public void setAllocationEffect(Double effect, int level) {
        allocationEffects[level - 1] = effect;
    }

    /**
     * Each numbered pair gives one level a fixed property name backed by the same array slot as
     * the indexed form, so a value set through setClassificationNode1Name(x) is returned by
     * getClassificationNodeName(1).
     */
    public void setClassificationNode1Name(String classificationNode1Name) {
        setClassificationNodeName(classificationNode1Name, 1);
    }

    public String getClassificationNode1Name() {
        return getClassificationNodeName(1);
    }

    public void setClassificationNode2Name(String classificationNode2Name) {
        setClassificationNodeName(classificationNode2Name, 2);
    }

    public String getClassificationNode2Name() {
        return getClassificationNodeName(2);
    }

    public void setClassificationNode3Name(String classificationNode3Name) {
        setClassificationNodeName(classificationNode3Name, 3);
    }

    public String getClassificationNode3Name() {
        return getClassificationNodeName(3);
    }

    public void setClassificationNode4Name(String classificationNode4Name) {
        setClassificationNodeName(classificationNode4Name, 4);
    }

    public String getClassificationNode4Name() {
        return getClassificationNodeName(4);
    }

    public void setClassificationNode5Name(String classificationNode5Name) {
        setClassificationNodeName(classificationNode5Name, 5);
    }

    public String getClassificationNode5Name() {
        return getClassificationNodeName(5);
    }

    public void setClassificationNode6Name(String classificationNode6Name) {
        setClassificationNodeName(classificationNode6Name, 6);
    }

    public String getClassificationNode6Name() {
        return getClassificationNodeName(6);
    }

    public void setClassificationNode7Name(String classificationNode7Name) {
        setClassificationNodeName(classificationNode7Name, 7);
    }

    public String getClassificationNode7Name() {
        return getClassificationNodeName(7);
    }

    public void setClassificationNode8Name(String classificationNode8Name) {
        setClassificationNodeName(classificationNode8Name, 8);
    }

    public String getClassificationNode8Name() {
        return getClassificationNodeName(8);
    }

    public void setClassificationNode9Name(String classificationNode9Name) {
        setClassificationNodeName(classificationNode9Name, 9);
    }

    public String getClassificationNode9Name() {
        return getClassificationNodeName(9);
    }

    /**
     * Level 10 is the last valid slot (index 9), and an eleventh numbered pair would need both
     * arrays enlarged first.
     */
    public void setClassificationNode10Name(String classificationNode10Name) {
        setClassificationNodeName(classificationNode10Name, 10);
    }

    public String getClassificationNode10Name() {
        return getClassificationNodeName(10);
    }

    /**
     * Writes index 0 of allocationEffects, the same slot that getAllocationEffect(1) and
     * getAllocationEffect1() read.
     */
    public void setAllocationEffect1(Double allocationEffect1) {
        setAllocationEffect(allocationEffect1, 1);
    }

    public Double getAllocationEffect1() {
        return getAllocationEffect(1);
    }

    public void setAllocationEffect2(Double allocationEffect2) {
        setAllocationEffect(allocationEffect2, 2);
    }

    public Double getAllocationEffect2() {
        return getAllocationEffect(2);
    }

    public void setAllocationEffect3(Double allocationEffect3) {
        setAllocationEffect(allocationEffect3, 3);
    }

    public Double getAllocationEffect3() {
        return getAllocationEffect(3);
    }

    public void setAllocationEffect4(Double allocationEffect4) {
        setAllocationEffect(allocationEffect4, 4);
    }

    public Double getAllocationEffect4() {
        return getAllocationEffect(4);
    }

    public void setAllocationEffect5(Double allocationEffect5) {
        setAllocationEffect(allocationEffect5, 5);
    }

    public Double getAllocationEffect5() {
        return getAllocationEffect(5);
    }

    public void setAllocationEffect6(Double allocationEffect6) {
        setAllocationEffect(allocationEffect6, 6);
    }

    public Double getAllocationEffect6() {
        return getAllocationEffect(6);
    }

    public void setAllocationEffect7(Double allocationEffect7) {
        setAllocationEffect(allocationEffect7, 7);
    }

    public Double getAllocationEffect7() {
        return getAllocationEffect(7);
    }

    public void setAllocationEffect8(Double allocationEffect8) {
        setAllocationEffect(allocationEffect8, 8);
    }

    public Double getAllocationEffect8() {
        return getAllocationEffect(8);
    }

    public void setAllocationEffect9(Double allocationEffect9) {
        setAllocationEffect(allocationEffect9, 9);
    }

    public Double getAllocationEffect9() {
        return getAllocationEffect(9);
    }

    public void setAllocationEffect10(Double allocationEffect10) {
        setAllocationEffect(allocationEffect10, 10);
    }

    public Double getAllocationEffect10() {
        return getAllocationEffect(10);
    }

    /**
     * Returned as stored; it is not computed from the portfolio and benchmark weights here.
     */
    public Double getActiveAvgWeight() {
        return activeAvgWeight;
    }

    public Double getBenchmarkAvgWeight() {
        return benchmarkAvgWeight;
    }

    public Double getBenchmarkReturn() {
        return benchmarkReturn;
    }

    public String getDescription() {
        return description;
    }

    public Double getInteractionEffect() {
        return interactionEffect;
    }

    public Double getPortfolioAvgWeight() {
        return portfolioAvgWeight;
    }

    public Double getPortfolioReturn() {
        return portfolioReturn;
    }

    public Double getSelectionEffect() {
        return selectionEffect;
    }

    /**
     * Returned as set; it is not derived from the allocation, selection or interaction effects
     * held in this object.
     */
    public Double getTotalEffect() {
        return totalEffect;
    }

    public void setActiveAvgWeight(Double activeAvgWeight) {
        this.activeAvgWeight = activeAvgWeight;
    }

    public void setBenchmarkAvgWeight(Double benchmarkAvgWeight) {
        this.benchmarkAvgWeight = benchmarkAvgWeight;
    }

    public void setBenchmarkReturn(Double benchmarkReturn) {
        this.benchmarkReturn = benchmarkReturn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInteractionEffect(Double interactionEffect) {
        this.interactionEffect = interactionEffect;
    }

    public void setPortfolioAvgWeight(Double portfolioAvgWeight) {
        this.portfolioAvgWeight = portfolioAvgWeight;
    }

    public void setPortfolioReturn(Double portfolioReturn) {
        this.portfolioReturn = portfolioReturn;
    }

    public void setSelectionEffect(Double selectionEffect) {
        this.selectionEffect = selectionEffect;
    }

    public void setTotalEffect(Double totalEffect) {
        this.totalEffect = totalEffect;
    }
}
