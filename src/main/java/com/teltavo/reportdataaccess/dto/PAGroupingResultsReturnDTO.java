/*
 * Holds one row of grouping-analysis return figures: twelve single-valued Double measures, plus
 * three parallel ten-slot arrays of classification node ids, node names and allocation effects, on
 * top of whatever ReportTenLevelsDTO carries. The arrays can be reached through indexed accessors
 * that take a level from 1 to 10. They can also be reached through numbered get/set pairs such as
 * getClassificationNode3Name, which forward a fixed level to those indexed accessors. Both routes
 * read and write the same array slots, so a value set one way is visible the other way. Nothing is
 * computed here, and unset values stay null.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * Class for the Grouping Analysis Return statistics
 */
public class PAGroupingResultsReturnDTO extends ReportTenLevelsDTO {
    /**
     * If the class is serializable, Java serialization checks this constant when reading a stored
     * instance back, and changing it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Slot k-1 holds the node id for level k, so level 1 is index 0 and level 10 is index 9. The
     * array reference is final, but its elements can be replaced freely, and every element starts
     * as null.
     */
    private final String[] classificationNodeIds = new String[10];
    /**
     * Runs parallel to classificationNodeIds, so the same index describes the same level: the id
     * and name for level 4 both sit at index 3. Nothing links the two arrays, so keeping them
     * aligned is up to callers.
     */
    private final String[] classificationNodeNames = new String[10];
    /**
     * Per-level allocation effects, also indexed by level minus one; each level has its own value,
     * while the scalar effect fields below hold one value each.
     */
    private final Double[] allocationEffects = new Double[10];

    /**
     * Each scalar measure is a Double wrapper that stays null until its setter is called. Callers
     * that unbox to double must check for null first or they get a NullPointerException.
     */
    private Double portfolioWeight;
    private Double portfolioReturn;
    private Double portfolioContrib;
    private Double benchmarkWeight;
    private Double benchmarkReturn;
    private Double benchmarkContrib;
    private Double activeWeight;
    private Double selectionEffect;
    private Double interactionEffect;
    private Double totalEffect;
    private Double beginWeight;
    private Double endWeight;
    
    /**
     * @return the portfolioWeight
     */
    public Double getPortfolioWeight() {
        return portfolioWeight;
    }

    /**
     * @param portfolioWeight
     *            the portfolioWeight to set
     */
    public void setPortfolioWeight(Double portfolioWeight) {
        this.portfolioWeight = portfolioWeight;
    }

    /**
     * @return the portfolioReturn
     */
    public Double getPortfolioReturn() {
        return portfolioReturn;
    }

    /**
     * @param portfolioReturn
     *            the portfolioReturn to set
     */
    public void setPortfolioReturn(Double portfolioReturn) {
        this.portfolioReturn = portfolioReturn;
    }

    /**
     * @return the portfolioContrib
     */
    public Double getPortfolioContrib() {
        return portfolioContrib;
    }

    /**
     * @param portfolioContrib
     *            the portfolioContrib to set
     */
    public void setPortfolioContrib(Double portfolioContrib) {
        this.portfolioContrib = portfolioContrib;
    }

    /**
     * @return the benchmarkWeight
     */
    public Double getBenchmarkWeight() {
        return benchmarkWeight;
    }

    /**
     * @param benchmarkWeight
     *            the benchmarkWeight to set
     */
    public void setBenchmarkWeight(Double benchmarkWeight) {
        this.benchmarkWeight = benchmarkWeight;
    }

    /**
     * @return the benchmarkReturn
     */
    public Double getBenchmarkReturn() {
        return benchmarkReturn;
    }

    /**
     * @param benchmarkReturn
     *            the benchmarkReturn to set
     */
    public void setBenchmarkReturn(Double benchmarkReturn) {
        this.benchmarkReturn = benchmarkReturn;
    }

    /**
     * @return the benchmarkContrib
     */
    public Double getBenchmarkContrib() {
        return benchmarkContrib;
    }

    /**
     * @param benchmarkContrib
     *            the benchmarkContrib to set
     */
    public void setBenchmarkContrib(Double benchmarkContrib) {
        this.benchmarkContrib = benchmarkContrib;
    }

    /**
     * @return the activeWeight
     */
    public Double getActiveWeight() {
        return activeWeight;
    }

    /**
     * @param activeWeight
     *            the activeWeight to set
     */
    public void setActiveWeight(Double activeWeight) {
        this.activeWeight = activeWeight;
    }

    /**
     * @return the selectionEffect
     */
    public Double getSelectionEffect() {
        return selectionEffect;
    }

    /**
     * @param selectionEffect
     *            the selectionEffect to set
     */
    public void setSelectionEffect(Double selectionEffect) {
        this.selectionEffect = selectionEffect;
    }

    /**
     * @return the interactionEffect
     */
    public Double getInteractionEffect() {
        return interactionEffect;
    }

    /**
     * @param interactionEffect
     *            the interactionEffect to set
     */
    public void setInteractionEffect(Double interactionEffect) {
        this.interactionEffect = interactionEffect;
    }

    /**
     * @return the totalEffect
     */
    public Double getTotalEffect() {
        return totalEffect;
    }

    /**
     * @param totalEffect
     *            the totalEffect to set
     */
    public void setTotalEffect(Double totalEffect) {
        this.totalEffect = totalEffect;
    }

    /**
     * @return the beginWeight
     */
    public Double getBeginWeight() {
        return beginWeight;
    }

    /**
     * @param beginWeight
     *            the beginWeight to set
     */
    public void setBeginWeight(Double beginWeight) {
        this.beginWeight = beginWeight;
    }

    /**
     * @return the endWeight
     */
    public Double getEndWeight() {
        return endWeight;
    }

    /**
     * @param endWeight
     *            the endWeight to set
     */
    public void setEndWeight(Double endWeight) {
        this.endWeight = endWeight;
    }
    /**
     * Takes a level from 1 to 10 and reads slot i-1, so getClassificationNodeId(1) returns index
     * 0. A level of 0 or 11 throws ArrayIndexOutOfBoundsException rather than returning null.
     */
    public String getClassificationNodeId(int i) {
    	return classificationNodeIds[i-1];
    }
    /**
     * The argument order is value, then level, so setClassificationNodeId("x", 2) writes index 1.
     * Passing null clears that level, and a level outside 1 to 10 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setClassificationNodeId(String id, int i) {
    	classificationNodeIds[i-1] = id;
    }
    /**
     * Uses the same one-based mapping as the id accessor, applied to the names array: level 3
     * reads index 2.
     */
    public String getClassificationNodeName(int i) {
    	return classificationNodeNames[i-1];
    }
    public void setClassificationNodeName(String name, int i) {
    	classificationNodeNames[i-1] = name;
    }
    /**
     * Returns the stored Double for the level, or null if that level was never set; the same 1 to
     * 10 bound applies.
     */
    public Double getAllocationEffect(int i) {
    	return allocationEffects[i-1];
    }
    /**
     * Writes slot i-1 of allocationEffects; for example, setAllocationEffect(0.5, 10) stores into
     * index 9, the last slot.
     */
    public void setAllocationEffect(Double allocationEffect, int i) {
    	this.allocationEffects[i-1] = allocationEffect;
    }
    
    /**
     * Each numbered name accessor fixes the level and delegates, so getClassificationNode1Name()
     * is exactly getClassificationNodeName(1). The ten pairs give one get/set property per level
     * for code that works with named properties instead of an index.
     */
    public String getClassificationNode1Name() {
    	return getClassificationNodeName(1);
    }

    public void setClassificationNode1Name(String classificationNode1Name) {
    	setClassificationNodeName(classificationNode1Name, 1);
    }

    public String getClassificationNode2Name() {
    	return getClassificationNodeName(2);
    }

    public void setClassificationNode2Name(String classificationNode2Name) {
    	setClassificationNodeName(classificationNode2Name, 2);
    }

    public String getClassificationNode3Name() {
    	return getClassificationNodeName(3);
    }

    public void setClassificationNode3Name(String classificationNode3Name) {
    	setClassificationNodeName(classificationNode3Name, 3);
    }

    public String getClassificationNode4Name() {
    	return getClassificationNodeName(4);
    }

    public void setClassificationNode4Name(String classificationNode4Name) {
    	setClassificationNodeName(classificationNode4Name, 4);
    }

    public String getClassificationNode5Name() {
    	return getClassificationNodeName(5);
    }

    public void setClassificationNode5Name(String classificationNode5Name) {
    	setClassificationNodeName(classificationNode5Name, 5);
    }

    public String getClassificationNode6Name() {
    	return getClassificationNodeName(6);
    }

    public void setClassificationNode6Name(String classificationNode6Name) {
    	setClassificationNodeName(classificationNode6Name, 6);
    }
    public String getClassificationNode7Name() {
    	return getClassificationNodeName(7);
    }

    public void setClassificationNode7Name(String classificationNode7Name) {
    	setClassificationNodeName(classificationNode7Name, 7);
    }
    public String getClassificationNode8Name() {
    	return getClassificationNodeName(8);
    }

    public void setClassificationNode8Name(String classificationNode8Name) {
    	setClassificationNodeName(classificationNode8Name, 8);
    }

    public String getClassificationNode9Name() {
    	return getClassificationNodeName(9);
    }

    public void setClassificationNode9Name(String classificationNode9Name) {
    	setClassificationNodeName(classificationNode9Name, 9);
    }
    /**
     * Level 10 maps to index 9, the last slot, so this pair sits at the upper bound of the arrays;
     * an eleventh numbered pair would need the arrays enlarged first.
     */
    public String getClassificationNode10Name() {
    	return getClassificationNodeName(10);
    }

    public void setClassificationNode10Name(String classificationNode10Name) {
    	setClassificationNodeName(classificationNode10Name, 10);
    }
    
    /**
     * Id properties follow the same pattern as the name properties, forwarding a fixed level to
     * getClassificationNodeId and setClassificationNodeId.
     */
    public String getClassificationNode1Id() {
		return getClassificationNodeId(1);
	}

	/**
	 * Goes through the indexed setter, so the value lands in classificationNodeIds[0] and is
	 * returned by both getClassificationNode1Id() and getClassificationNodeId(1).
	 */
	public void setClassificationNode1Id(String classificationNode1Id) {
		setClassificationNodeId(classificationNode1Id, 1);
	}

	public String getClassificationNode2Id() {
		return getClassificationNodeId(2);
	}

	public void setClassificationNode2Id(String classificationNode2Id) {
		setClassificationNodeId(classificationNode2Id, 2);
	}

	public String getClassificationNode3Id() {
		return getClassificationNodeId(3);
	}

	public void setClassificationNode3Id(String classificationNode3Id) {
		setClassificationNodeId(classificationNode3Id, 3);
	}

	public String getClassificationNode4Id() {
		return getClassificationNodeId(4);
	}

	public void setClassificationNode4Id(String classificationNode4Id) {
		setClassificationNodeId(classificationNode4Id, 4);
	}

	public String getClassificationNode5Id() {
		return getClassificationNodeId(5);
	}

	public void setClassificationNode5Id(String classificationNode5Id) {
		setClassificationNodeId(classificationNode5Id, 5);
	}

	public String getClassificationNode6Id() {
		return getClassificationNodeId(6);
	}

	public void setClassificationNode6Id(String classificationNode6Id) {
		setClassificationNodeId(classificationNode6Id, 6);
	}

	public String getClassificationNode7Id() {
		return getClassificationNodeId(7);
	}

	public void setClassificationNode7Id(String classificationNode7Id) {
		setClassificationNodeId(classificationNode7Id, 7);
	}

	public String getClassificationNode8Id() {
		return getClassificationNodeId(8);
	}

	public void setClassificationNode8Id(String classificationNode8Id) {
		setClassificationNodeId(classificationNode8Id, 8);
	}

	public String getClassificationNode9Id() {
		return getClassificationNodeId(9);
	}

	public void setClassificationNode9Id(String classificationNode9Id) {
		setClassificationNodeId(classificationNode9Id, 9);
	}

	public String getClassificationNode10Id() {
		return getClassificationNodeId(10);
	}

	public void setClassificationNode10Id(String classificationNode10Id) {
		setClassificationNodeId(classificationNode10Id, 10);
	}
    /**
     * Allocation-effect properties forward to the indexed allocation-effect accessors in the same
     * way, one fixed level per pair.
     */
    public Double getAllocationEffect1() {
		return getAllocationEffect(1);
	}

	public void setAllocationEffect1(Double allocationEffect1) {
		setAllocationEffect(allocationEffect1, 1);
	}

	public Double getAllocationEffect2() {
		return getAllocationEffect(2);
	}

	public void setAllocationEffect2(Double allocationEffect2) {
		setAllocationEffect(allocationEffect2, 2);
	}

	public Double getAllocationEffect3() {
		return getAllocationEffect(3);
	}

	public void setAllocationEffect3(Double allocationEffect3) {
		setAllocationEffect(allocationEffect3, 3);
	}

	public Double getAllocationEffect4() {
		return getAllocationEffect(4);
	}

	public void setAllocationEffect4(Double allocationEffect4) {
		setAllocationEffect(allocationEffect4, 4);
	}

	public Double getAllocationEffect5() {
		return getAllocationEffect(5);
	}

	public void setAllocationEffect5(Double allocationEffect5) {
		setAllocationEffect(allocationEffect5, 5);
	}

	public Double getAllocationEffect6() {
		return getAllocationEffect(6);
	}

	public void setAllocationEffect6(Double allocationEffect6) {
		setAllocationEffect(allocationEffect6, 6);
	}

	public Double getAllocationEffect7() {
		return getAllocationEffect(7);
	}

	public void setAllocationEffect7(Double allocationEffect7) {
		setAllocationEffect(allocationEffect7, 7);
	}

	public Double getAllocationEffect8() {
		return getAllocationEffect(8);
	}

	public void setAllocationEffect8(Double allocationEffect8) {
		setAllocationEffect(allocationEffect8, 8);
	}

	public Double getAllocationEffect9() {
		return getAllocationEffect(9);
	}

	public void setAllocationEffect9(Double allocationEffect9) {
		setAllocationEffect(allocationEffect9, 9);
	}

	public Double getAllocationEffect10() {
		return getAllocationEffect(10);
	}

	/**
	 * Writes index 9 of allocationEffects, the same slot that getAllocationEffect(10) and
	 * getAllocationEffect10() read.
	 */
	public void setAllocationEffect10(Double allocationEffect10) {
		setAllocationEffect(allocationEffect10, 10);
	}
}
