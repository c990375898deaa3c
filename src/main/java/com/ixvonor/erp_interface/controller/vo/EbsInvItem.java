/*
 * Holds nine nullable values: string identifiers and batch texts, a BigDecimal quantity, and two
 * Long values for the production and expiry fields. The Long values have no date format or
 * conversion in this class. Callers set and read every value only through the plain setters and
 * getters, and nothing is checked. Equality and hashing cover all nine values, so two instances
 * match only when every value does. @Data adds no method that is already written here, so the
 * hand-written ones are the ones in effect.
 */
package com.ixvonor.erp_interface.controller.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class EbsInvItem {
	
	private String c518IdCreater;
	private String c518IdItem;
	/**
	 * BigDecimal keeps its scale, so a quantity of 2 and one of 2.0 make two instances unequal in
	 * equals.
	 */
	private BigDecimal c518DecQty;
	private String c518IdUnit;
	private String c518IdWh;
	private String c518VarBatch;
	private String c518VarBatchProd;
	/**
	 * These are boxed Long values, so an unset value stays null rather than 0, and equals,
	 * hashCode and toString all handle null explicitly.
	 */
	private Long c518DateProd;
	private Long c518DateExpire;
	public String getC518IdCreater() {
		return c518IdCreater;
	}
	public String getC518IdItem() {
		return c518IdItem;
	}
	public BigDecimal getC518DecQty() {
		return c518DecQty;
	}
	public String getC518IdUnit() {
		return c518IdUnit;
	}
	public String getC518IdWh() {
		return c518IdWh;
	}
	public String getC518VarBatch() {
		return c518VarBatch;
	}
	public String getC518VarBatchProd() {
		return c518VarBatchProd;
	}
	public Long getC518DateProd() {
		return c518DateProd;
	}
	public Long getC518DateExpire() {
		return c518DateExpire;
	}
	public void setC518IdCreater(String c518IdCreater) {
		this.c518IdCreater = c518IdCreater;
	}
	public void setC518IdItem(String c518IdItem) {
		this.c518IdItem = c518IdItem;
	}
	public void setC518DecQty(BigDecimal c518DecQty) {
		this.c518DecQty = c518DecQty;
	}
	public void setC518IdUnit(String c518IdUnit) {
		this.c518IdUnit = c518IdUnit;
	}
	public void setC518IdWh(String c518IdWh) {
		this.c518IdWh = c518IdWh;
	}
	public void setC518VarBatch(String c518VarBatch) {
		this.c518VarBatch = c518VarBatch;
	}
	public void setC518VarBatchProd(String c518VarBatchProd) {
		this.c518VarBatchProd = c518VarBatchProd;
	}
	public void setC518DateProd(Long c518DateProd) {
		this.c518DateProd = c518DateProd;
	}
	public void setC518DateExpire(Long c518DateExpire) {
		this.c518DateExpire = c518DateExpire;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof EbsInvItem))
			return false;
		EbsInvItem other = (EbsInvItem) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to reject plain EbsInvItem instances.
		if (!other.canEqual(this))
			return false;
		Object this$c518DateProd = getC518DateProd(), other$c518DateProd = other.getC518DateProd();
		if (this$c518DateProd == null ? other$c518DateProd != null : !this$c518DateProd.equals(other$c518DateProd))
			return false;
		Object this$c518DateExpire = getC518DateExpire(), other$c518DateExpire = other.getC518DateExpire();
		if (this$c518DateExpire == null ? other$c518DateExpire != null
				: !this$c518DateExpire.equals(other$c518DateExpire))
			return false;
		Object this$c518IdCreater = getC518IdCreater(), other$c518IdCreater = other.getC518IdCreater();
		if (this$c518IdCreater == null ? other$c518IdCreater != null : !this$c518IdCreater.equals(other$c518IdCreater))
			return false;
		Object this$c518IdItem = getC518IdItem(), other$c518IdItem = other.getC518IdItem();
		if (this$c518IdItem == null ? other$c518IdItem != null : !this$c518IdItem.equals(other$c518IdItem))
			return false;
		Object this$c518DecQty = getC518DecQty(), other$c518DecQty = other.getC518DecQty();
		if (this$c518DecQty == null ? other$c518DecQty != null : !this$c518DecQty.equals(other$c518DecQty))
			return false;
		Object this$c518IdUnit = getC518IdUnit(), other$c518IdUnit = other.getC518IdUnit();
		if (this$c518IdUnit == null ? other$c518IdUnit != null : !this$c518IdUnit.equals(other$c518IdUnit))
			return false;
		Object this$c518IdWh = getC518IdWh(), other$c518IdWh = other.getC518IdWh();
		if (this$c518IdWh == null ? other$c518IdWh != null : !this$c518IdWh.equals(other$c518IdWh))
			return false;
		Object this$c518VarBatch = getC518VarBatch(), other$c518VarBatch = other.getC518VarBatch();
		if (this$c518VarBatch == null ? other$c518VarBatch != null : !this$c518VarBatch.equals(other$c518VarBatch))
			return false;
		Object this$c518VarBatchProd = getC518VarBatchProd(), other$c518VarBatchProd = other.getC518VarBatchProd();
		if (this$c518VarBatchProd == null ? other$c518VarBatchProd != null
				: !this$c518VarBatchProd.equals(other$c518VarBatchProd))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof EbsInvItem;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $c518DateProd = getC518DateProd();
		result = result * PRIME + ($c518DateProd == null ? 43 : $c518DateProd.hashCode());
		Object $c518DateExpire = getC518DateExpire();
		result = result * PRIME + ($c518DateExpire == null ? 43 : $c518DateExpire.hashCode());
		Object $c518IdCreater = getC518IdCreater();
		result = result * PRIME + ($c518IdCreater == null ? 43 : $c518IdCreater.hashCode());
		Object $c518IdItem = getC518IdItem();
		result = result * PRIME + ($c518IdItem == null ? 43 : $c518IdItem.hashCode());
		Object $c518DecQty = getC518DecQty();
		result = result * PRIME + ($c518DecQty == null ? 43 : $c518DecQty.hashCode());
		Object $c518IdUnit = getC518IdUnit();
		result = result * PRIME + ($c518IdUnit == null ? 43 : $c518IdUnit.hashCode());
		Object $c518IdWh = getC518IdWh();
		result = result * PRIME + ($c518IdWh == null ? 43 : $c518IdWh.hashCode());
		Object $c518VarBatch = getC518VarBatch();
		result = result * PRIME + ($c518VarBatch == null ? 43 : $c518VarBatch.hashCode());
		Object $c518VarBatchProd = getC518VarBatchProd();
		result = result * PRIME + ($c518VarBatchProd == null ? 43 : $c518VarBatchProd.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EbsInvItem(c518IdCreater=" + getC518IdCreater() + ", c518IdItem=" + getC518IdItem()
				+ ", c518DecQty=" + getC518DecQty() + ", c518IdUnit=" + getC518IdUnit() + ", c518IdWh="
				+ getC518IdWh() + ", c518VarBatch=" + getC518VarBatch() + ", c518VarBatchProd="
				+ getC518VarBatchProd() + ", c518DateProd=" + getC518DateProd() + ", c518DateExpire="
				+ getC518DateExpire() + ")";
	}

}
