/*
 * Holds one asset's report values: identifiers, holdings, values, weights, exposures, risk
 * figures, classification codes and names, and up to ten extra classification levels with names.
 * Apart from the extra levels, members are plain get/set pairs on boxed fields, so any value may
 * be null when unset. The two ten-slot extra arrays are shared by two sets of accessors: the list
 * setters replace a whole array, the numbered accessors read or write single slots of whichever
 * array is current, and the list getters return the non-null slots. A list set after numbered sets
 * discards them; numbered sets after a list set edit it in place.
 */
package com.teltavo.reportdataaccess.dto;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * DTO for RAAssetDetails.
 * 
 *
 */
public class RAAssetDetailsDTO {
	/**
	 * Every field is a boxed type with no default, so a value never set reads back as null;
	 * callers that unbox one without checking get a NullPointerException.
	 */
	private Integer reportDataId;
	private Integer assetDetailsId;
	private String teltavoId;
	private String symbol;
	private String description;
	private Boolean isBenchmark;
	private Boolean isComposite;
	private Double alpha;
	private Double beta;
	private Double price;
	private Double shares;
	private Double adjustedShares;
	private Double longShares;
	private Double adjustedLongShares;
	private Double shortShares;
	private Double adjustedShortShares;
	private Double longValueCurr;
	private Double shortValueCurr;
	private Double netValueCurr;
	private Double activeValueCurr;
	private Double benchmarkValueCurr;
	private Double netWeight;
	private Double longWeight;
	private Double shortWeight;
	private Double activeWeight;
	private Double benchmarkWeight;
	private Double mctr;
	private Double mcar;
	private Double pctOfRisk;
	private Double pctOfActiveRisk;
	private Double adjustedPctOfRisk;
	private Double adjustedPctOfActiveRisk;
	private Double impliedAlpha;
	private Double predictedBeta;
	private Double alphaFactorExposure;
	private Integer netNameCount;
	private Integer longNameCount;
	private Integer shortNameCount;
	private Double netExposureCurr;
	private Double netExposurePct;
	private Double activeExposureCurr;
	private Double activeExposurePct;
	private Double benchmarkExposureCurr;
	private Double benchmarkExposurePct;
	private Double longExposureCurr;
	private Double longExposurePct;
	private Double shortExposureCurr;
	private Double shortExposurePct;
	private String industry;
	private String industryName;
	private String sector;
	private String sectorName;
	private String country;
	private String countryName;
	private String currency;
	private Double totalRiskPct;
	private Double activeRisk;
	private Double specificRiskPct;
	private Double mcfr;
	private Double mcafr;
	private Double pctOfFactorRisk;
	private Double pctOfActiveFactorRisk;
	private Double mcsr;
	private Double mcasr;
	private Double pctOfSpecificRisk;
	private Double pctOfActiveSpecificRisk;
	private Double adjustedPctOfFactorRisk;
	private Double adjustedPctOfActiveFactorRisk;
	private Double adjustedPctOfSpecificRisk;
	private Double adjustedPctOfActiveSpecificRisk;
	/**
	 * Both extra arrays start with ten null slots so the numbered accessors can read or write
	 * indexes 0 to 9 before any list is set; the list setters keep the length at ten.
	 */
	private String[] extraLevels = new String[10];
	/**
	 * Filled the same way as extraLevels and read by the ...Name accessors; the two arrays are set
	 * independently, so changing one never changes the other.
	 */
	private String[] extraLevelNames = new String[10];
	
	/**
	 * Getters return the field as stored, including null, with no conversion or default.
	 */
	public Double getActiveExposureCurr() {
		return activeExposureCurr;
	}
	public Double getActiveExposurePct() {
		return activeExposurePct;
	}
	public Double getActiveValueCurr() {
		return activeValueCurr;
	}
	public Double getActiveWeight() {
		return activeWeight;
	}
	public Double getAdjustedLongShares() {
		return adjustedLongShares;
	}
	public Double getAdjustedPctOfActiveRisk() {
		return adjustedPctOfActiveRisk;
	}
	public Double getAdjustedPctOfRisk() {
		return adjustedPctOfRisk;
	}
	public Double getAdjustedShares() {
		return adjustedShares;
	}
	public Double getAdjustedShortShares() {
		return adjustedShortShares;
	}
	public Double getAlpha() {
		return alpha;
	}
	public Double getAlphaFactorExposure() {
		return alphaFactorExposure;
	}
	public Integer getAssetDetailsId() {
		return assetDetailsId;
	}
	public String getTeltavoId() {
		return teltavoId;
	}
	public Double getBenchmarkExposureCurr() {
		return benchmarkExposureCurr;
	}
	public Double getBenchmarkExposurePct() {
		return benchmarkExposurePct;
	}
	public Double getBenchmarkValueCurr() {
		return benchmarkValueCurr;
	}
	public Double getBenchmarkWeight() {
		return benchmarkWeight;
	}
	public Double getBeta() {
		return beta;
	}
	public String getCountry() {
		return country;
	}
	public String getCountryName() {
		return countryName;
	}
	public String getCurrency() {
		return currency;
	}
	public String getDescription() {
		return description;
	}
	public Double getImpliedAlpha() {
		return impliedAlpha;
	}
	public String getIndustry() {
		return industry;
	}
	public String getIndustryName() {
		return industryName;
	}
	public Boolean getIsBenchmark() {
		return isBenchmark;
	}
	public Boolean getIsComposite() {
		return isComposite;
	}
	public Double getLongExposureCurr() {
		return longExposureCurr;
	}
	public Double getLongExposurePct() {
		return longExposurePct;
	}
	public Integer getLongNameCount() {
		return longNameCount;
	}
	public Double getLongShares() {
		return longShares;
	}
	public Double getLongValueCurr() {
		return longValueCurr;
	}
	public Double getLongWeight() {
		return longWeight;
	}
	public Double getMcafr() {
		return mcafr;
	}
	public Double getMcar() {
		return mcar;
	}
	public Double getMcasr() {
		return mcasr;
	}
	public Double getMcfr() {
		return mcfr;
	}
	public Double getMcsr() {
		return mcsr;
	}
	public Double getMctr() {
		return mctr;
	}
	public Double getNetExposureCurr() {
		return netExposureCurr;
	}
	public Double getNetExposurePct() {
		return netExposurePct;
	}
	public Integer getNetNameCount() {
		return netNameCount;
	}
	public Double getNetValueCurr() {
		return netValueCurr;
	}
	public Double getNetWeight() {
		return netWeight;
	}
	public Double getPctOfActiveFactorRisk() {
		return pctOfActiveFactorRisk;
	}
	public Double getPctOfActiveRisk() {
		return pctOfActiveRisk;
	}
	public Double getPctOfActiveSpecificRisk() {
		return pctOfActiveSpecificRisk;
	}
	public Double getPctOfFactorRisk() {
		return pctOfFactorRisk;
	}
	public Double getPctOfRisk() {
		return pctOfRisk;
	}
	public Double getPctOfSpecificRisk() {
		return pctOfSpecificRisk;
	}
	public Double getPredictedBeta() {
		return predictedBeta;
	}
	public Double getPrice() {
		return price;
	}
	public Integer getReportDataId() {
		return reportDataId;
	}
	public String getSector() {
		return sector;
	}
	public String getSectorName() {
		return sectorName;
	}
	public Double getShares() {
		return shares;
	}
	public Double getShortExposureCurr() {
		return shortExposureCurr;
	}
	public Double getShortExposurePct() {
		return shortExposurePct;
	}
	public Integer getShortNameCount() {
		return shortNameCount;
	}
	public Double getShortShares() {
		return shortShares;
	}
	public Double getShortValueCurr() {
		return shortValueCurr;
	}
	public Double getShortWeight() {
		return shortWeight;
	}
	public Double getSpecificRiskPct() {
		return specificRiskPct;
	}
	public String getSymbol() {
		return symbol;
	}
	public Double getTotalRiskPct() {
		return totalRiskPct;
	}
	public Double getActiveRisk() {
		return activeRisk;
	}
	public Double getAdjustedPctOfFactorRisk() {
		return adjustedPctOfFactorRisk;
	}
	public Double getAdjustedPctOfSpecificRisk() {
		return adjustedPctOfSpecificRisk;
	}
	public Double getAdjustedPctOfActiveSpecificRisk() {
		return adjustedPctOfActiveSpecificRisk;
	}
	public Double getAdjustedPctOfActiveFactorRisk() {
		return adjustedPctOfActiveFactorRisk;
	}
	/**
	 * Setters store the argument as given; null is accepted and clears the value, and no range or
	 * sign checks are made.
	 */
	public void setAdjustedPctOfActiveFactorRisk(
			Double adjustedPctOfActiveFactorRisk) {
		this.adjustedPctOfActiveFactorRisk = adjustedPctOfActiveFactorRisk;
	}
	public void setAdjustedPctOfFactorRisk(Double adjustedPctOfFactorRisk) {
		this.adjustedPctOfFactorRisk = adjustedPctOfFactorRisk;
	}
	public void setAdjustedPctOfActiveSpecificRisk(
			Double adjustedPctOfActiveSpecificRisk) {
		this.adjustedPctOfActiveSpecificRisk = adjustedPctOfActiveSpecificRisk;
	}
	public void setAdjustedPctOfSpecificRisk(Double adjustedPctOfSpecificRisk) {
		this.adjustedPctOfSpecificRisk = adjustedPctOfSpecificRisk;
	}
	public void setActiveExposureCurr(Double activeExposureCurr) {
		this.activeExposureCurr = activeExposureCurr;
	}
	public void setActiveExposurePct(Double activeExposurePct) {
		this.activeExposurePct = activeExposurePct;
	}
	public void setActiveValueCurr(Double activeValueCurr) {
		this.activeValueCurr = activeValueCurr;
	}
	public void setActiveWeight(Double activeWeight) {
		this.activeWeight = activeWeight;
	}
	public void setAdjustedLongShares(Double adjustedLongShares) {
		this.adjustedLongShares = adjustedLongShares;
	}
	public void setAdjustedPctOfActiveRisk(Double adjustedPctOfActiveRisk) {
		this.adjustedPctOfActiveRisk = adjustedPctOfActiveRisk;
	}
	public void setAdjustedPctOfRisk(Double adjustedPctOfRisk) {
		this.adjustedPctOfRisk = adjustedPctOfRisk;
	}
	public void setAdjustedShares(Double adjustedShares) {
		this.adjustedShares = adjustedShares;
	}
	public void setAdjustedShortShares(Double adjustedShortShares) {
		this.adjustedShortShares = adjustedShortShares;
	}
	public void setAlpha(Double alpha) {
		this.alpha = alpha;
	}
	public void setAlphaFactorExposure(Double alphaFactorExposure) {
		this.alphaFactorExposure = alphaFactorExposure;
	}
	public void setAssetDetailsId(Integer assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}
	public void setTeltavoId(String teltavoId) {
		this.teltavoId = teltavoId;
	}
	public void setBenchmarkExposureCurr(Double benchmarkExposureCurr) {
		this.benchmarkExposureCurr = benchmarkExposureCurr;
	}
	public void setBenchmarkExposurePct(Double benchmarkExposurePct) {
		this.benchmarkExposurePct = benchmarkExposurePct;
	}
	public void setBenchmarkValueCurr(Double benchmarkValueCurr) {
		this.benchmarkValueCurr = benchmarkValueCurr;
	}
	public void setBenchmarkWeight(Double benchmarkWeight) {
		this.benchmarkWeight = benchmarkWeight;
	}
	public void setBeta(Double beta) {
		this.beta = beta;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setImpliedAlpha(Double impliedAlpha) {
		this.impliedAlpha = impliedAlpha;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public void setIsBenchmark(Boolean isBenchmark) {
		this.isBenchmark = isBenchmark;
	}
	public void setIsComposite(Boolean isComposite) {
		this.isComposite = isComposite;
	}
	public void setLongExposureCurr(Double longExposureCurr) {
		this.longExposureCurr = longExposureCurr;
	}
	public void setLongExposurePct(Double longExposurePct) {
		this.longExposurePct = longExposurePct;
	}
	public void setLongNameCount(Integer longNameCount) {
		this.longNameCount = longNameCount;
	}
	public void setLongShares(Double longShares) {
		this.longShares = longShares;
	}
	public void setLongValueCurr(Double longValueCurr) {
		this.longValueCurr = longValueCurr;
	}
	public void setLongWeight(Double longWeight) {
		this.longWeight = longWeight;
	}
	public void setMcafr(Double mcafr) {
		this.mcafr = mcafr;
	}
	public void setMcar(Double mcar) {
		this.mcar = mcar;
	}
	public void setMcasr(Double mcasr) {
		this.mcasr = mcasr;
	}
	public void setMcfr(Double mcfr) {
		this.mcfr = mcfr;
	}
	public void setMcsr(Double mcsr) {
		this.mcsr = mcsr;
	}
	public void setMctr(Double mctr) {
		this.mctr = mctr;
	}
	public void setNetExposureCurr(Double netExposureCurr) {
		this.netExposureCurr = netExposureCurr;
	}
	public void setNetExposurePct(Double netExposurePct) {
		this.netExposurePct = netExposurePct;
	}
	public void setNetNameCount(Integer netNameCount) {
		this.netNameCount = netNameCount;
	}
	public void setNetValueCurr(Double netValueCurr) {
		this.netValueCurr = netValueCurr;
	}
	public void setNetWeight(Double netWeight) {
		this.netWeight = netWeight;
	}
	public void setPctOfActiveFactorRisk(Double pctOfActiveFactorRisk) {
		this.pctOfActiveFactorRisk = pctOfActiveFactorRisk;
	}
	public void setPctOfActiveRisk(Double pctOfActiveRisk) {
		this.pctOfActiveRisk = pctOfActiveRisk;
	}
	public void setPctOfActiveSpecificRisk(Double pctOfActiveSpecificRisk) {
		this.pctOfActiveSpecificRisk = pctOfActiveSpecificRisk;
	}
	public void setPctOfFactorRisk(Double pctOfFactorRisk) {
		this.pctOfFactorRisk = pctOfFactorRisk;
	}
	public void setPctOfRisk(Double pctOfRisk) {
		this.pctOfRisk = pctOfRisk;
	}
	public void setPctOfSpecificRisk(Double pctOfSpecificRisk) {
		this.pctOfSpecificRisk = pctOfSpecificRisk;
	}
	public void setPredictedBeta(Double predictedBeta) {
		this.predictedBeta = predictedBeta;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setReportDataId(Integer reportDataId) {
		this.reportDataId = reportDataId;
	}
	public void setSector(String sector) {
		this.sector = sector;
	}
	public void setSectorName(String sectorName) {
		this.sectorName = sectorName;
	}
	public void setShares(Double shares) {
		this.shares = shares;
	}
	public void setShortExposureCurr(Double shortExposureCurr) {
		this.shortExposureCurr = shortExposureCurr;
	}
	public void setShortExposurePct(Double shortExposurePct) {
		this.shortExposurePct = shortExposurePct;
	}
	public void setShortNameCount(Integer shortNameCount) {
		this.shortNameCount = shortNameCount;
	}
	public void setShortShares(Double shortShares) {
		this.shortShares = shortShares;
	}
	public void setShortValueCurr(Double shortValueCurr) {
		this.shortValueCurr = shortValueCurr;
	}
	public void setShortWeight(Double shortWeight) {
		this.shortWeight = shortWeight;
	}
	public void setSpecificRiskPct(Double specificRiskPct) {
		this.specificRiskPct = specificRiskPct;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	public void setTotalRiskPct(Double totalRiskPct) {
		this.totalRiskPct = totalRiskPct;
	}
	public void setActiveRisk(Double activeRisk) {
		this.activeRisk = activeRisk;
	}
	
	/**
	 * Set the extraLevels as an array.
	 */
	public void setExtraLevels(List<String> extraLevels) {
		// Only IllegalArgumentException is caught, so a null list fails at size() with a
		// NullPointerException that passes straight out.
		try {
			// Checking the count before conversion keeps the stored array at length ten, which the
			// numbered accessors rely on. An empty list passes and leaves all ten slots null.
			Preconditions.checkArgument(extraLevels.size() <= 10);
			// toArray fills the given ten-slot array when the list fits and leaves the slots after
			// the last entry null; for example three entries fill slots 0 to 2, so getExtraLevel4
			// then returns null. The whole array is replaced, discarding values set earlier
			// through setExtraLevelN.
			this.extraLevels = extraLevels.toArray(new String[10]);
		} catch(IllegalArgumentException e) {
			// The check throws before the assignment, so on failure the stored array is unchanged;
			// the original exception is replaced by a new one carrying only this message.
			String message = "Classification levels cannot exceed 10.";
			// getClass() names the logger after the runtime class, so a subclass logs under its
			// own name.
			Logger.getLogger(getClass()).error(message);
			throw new IllegalArgumentException(message);
		}
	}
	
	/**
	 * Get the value of extraLevels as a list, leaving out any null entries.
	 */
	public List<String> getExtraLevels() {
		// Builds a new list on each call, so changes to the returned list do not reach the stored
		// array; write them back with setExtraLevels.
		List<String> levels = Lists.newArrayList();
		for(String level : extraLevels) {
			// Null slots are skipped, so positions can shift: after setExtraLevels of [A, null, B]
			// this returns [A, B] while getExtraLevel3 still returns B. Passing that result back
			// into setExtraLevels would then store B in slot 1.
			if(level != null) {
				levels.add(level);
			}
		}
		return levels;
	}
	
	/**
	 * Set the extraLevelNames as an array.
	 */
	public void setExtraLevelNames(List<String> extraLevelNames) {
		// Same rules as setExtraLevels: a null list throws NullPointerException past the catch,
		// and more than ten names is logged and rethrown as IllegalArgumentException with this
		// message.
		try {
			Preconditions.checkArgument(extraLevelNames.size() <= 10);
			// Replaces the whole names array with a ten-slot one; for example two names fill slots
			// 0 and 1 and leave the other eight null.
			this.extraLevelNames = extraLevelNames.toArray(new String[10]);
		} catch(IllegalArgumentException e) {
			String message = "Classification level names cannot exceed 10.";
			Logger.getLogger(getClass()).error(message);
			throw new IllegalArgumentException(message);
		}
	}
	
	/**
	 * Get the value of extraLevelNames as a list, leaving out any null entries.
	 */
	public List<String> getExtraLevelNames() {
		// Returns a fresh list of the non-null names in slot order, which is empty rather than
		// null when no names are set.
		List<String> names = Lists.newArrayList();
		for(String name : extraLevelNames) {
			if(name != null) {
				names.add(name);
			}
		}
		return names;
	}
	
	/**
	 * Numbered accessors map level N to index N-1 of the array currently held, so level 1 is index
	 * 0 and level 10 is index 9. They work on that array in place, so a later setExtraLevels call
	 * replaces these values, and values written here after such a call edit its contents.
	 */
	public String getExtraLevel1() {
		return extraLevels[0];
	}
	/**
	 * Storing null here hides this level from getExtraLevels without moving the other slots.
	 */
	public void setExtraLevel1(String extraLevel) {
		extraLevels[0] = extraLevel;
	}

	public String getExtraLevel2() {
		return extraLevels[1];
	}

	public void setExtraLevel2(String extraLevel) {
		extraLevels[1] = extraLevel;
	}

	public String getExtraLevel3() {
		return extraLevels[2];
	}
	public void setExtraLevel3(String extraLevel) {
		extraLevels[2] = extraLevel;
	}

	public String getExtraLevel4() {
		return extraLevels[3];
	}
	public void setExtraLevel4(String extraLevel) {
		extraLevels[3] = extraLevel;
	}

	public String getExtraLevel5() {
		return extraLevels[4];
	}
	public void setExtraLevel5(String extraLevel) {
		extraLevels[4] = extraLevel;
	}

	public String getExtraLevel6() {
		return extraLevels[5];
	}
	public void setExtraLevel6(String extraLevel) {
		extraLevels[5] = extraLevel;
	}

	public String getExtraLevel7() {
		return extraLevels[6];
	}
	public void setExtraLevel7(String extraLevel) {
		extraLevels[6] = extraLevel;
	}

	public String getExtraLevel8() {
		return extraLevels[7];
	}
	public void setExtraLevel8(String extraLevel) {
		extraLevels[7] = extraLevel;
	}

	public String getExtraLevel9() {
		return extraLevels[8];
	}
	public void setExtraLevel9(String extraLevel) {
		extraLevels[8] = extraLevel;
	}

	public String getExtraLevel10() {
		return extraLevels[9];
	}
	public void setExtraLevel10(String extraLevel) {
		extraLevels[9] = extraLevel;
	}
	/**
	 * Name accessors follow the same N to N-1 mapping on extraLevelNames; setting a level name
	 * does not change the matching slot in extraLevels.
	 */
	public String getExtraLevel1Name() {
		return extraLevelNames[0];
	}
	public void setExtraLevel1Name(String extraLevelName) {
		extraLevelNames[0] = extraLevelName;
	}

	public String getExtraLevel2Name() {
		return extraLevelNames[1];
	}

	public void setExtraLevel2Name(String extraLevelName) {
		extraLevelNames[1] = extraLevelName;
	}

	public String getExtraLevel3Name() {
		return extraLevelNames[2];
	}
	public void setExtraLevel3Name(String extraLevelName) {
		extraLevelNames[2] = extraLevelName;
	}

	public String getExtraLevel4Name() {
		return extraLevelNames[3];
	}
	public void setExtraLevel4Name(String extraLevelName) {
		extraLevelNames[3] = extraLevelName;
	}

	public String getExtraLevel5Name() {
		return extraLevelNames[4];
	}
	public void setExtraLevel5Name(String extraLevelName) {
		extraLevelNames[4] = extraLevelName;
	}

	public String getExtraLevel6Name() {
		return extraLevelNames[5];
	}
	public void setExtraLevel6Name(String extraLevelName) {
		extraLevelNames[5] = extraLevelName;
	}

	public String getExtraLevel7Name() {
		return extraLevelNames[6];
	}
	public void setExtraLevel7Name(String extraLevelName) {
		extraLevelNames[6] = extraLevelName;
	}

	public String getExtraLevel8Name() {
		return extraLevelNames[7];
	}
	public void setExtraLevel8Name(String extraLevelName) {
		extraLevelNames[7] = extraLevelName;
	}

	public String getExtraLevel9Name() {
		return extraLevelNames[8];
	}
	public void setExtraLevel9Name(String extraLevelName) {
		extraLevelNames[8] = extraLevelName;
	}

	public String getExtraLevel10Name() {
		return extraLevelNames[9];
	}
	/**
	 * Level 10 uses index 9, the last slot; both arrays always hold exactly ten slots, so no
	 * eleventh level can be stored.
	 */
	public void setExtraLevel10Name(String extraLevelName) {
		extraLevelNames[9] = extraLevelName;
	}
}
