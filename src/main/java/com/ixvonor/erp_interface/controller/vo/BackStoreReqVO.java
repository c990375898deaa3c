/*
 * Holds twenty nullable values that Jackson can read from and write to JSON, with the three Date
 * fields exchanged as yyyy-MM-dd'T'HH:mm:ss text in the GMT+8 zone. Callers fill an instance
 * through the setters or by deserialization, and read it back through the getters. Nothing here
 * checks or converts a value beyond that date format. Two instances count as equal, and hash
 * alike, only when every one of the twenty values matches, which decides how instances behave as
 * map keys or set members. @Data generates no method that is already written, so the hand-written
 * accessors and object methods below are the ones in effect.
 */
package com.ixvonor.erp_interface.controller.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BackStoreReqVO {
	
	/**
	 * Jackson takes JSON property names from the accessor names, and getI22_id maps back to the
	 * key i22_id, so each JSON key matches its field name. Renaming an accessor changes the key
	 * that is expected.
	 */
	private String i22_id ;
	private String i22_var_source;
	/**
	 * Text in this pattern carries no zone suffix, so it is read as wall-clock time in GMT+8 and
	 * stored as the matching instant. Output is written back in the same pattern and zone,
	 * whatever the server's default zone is.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	private Date  i22_date_create;
	private String i22_id_item;
	private String i22_var_item;
	private String i22_var_batch;
	private String i22_var_batch_prod;
	private String i22_var_serial;
	/**
	 * BigDecimal keeps the scale it was given, so 5 and 5.00 are stored as different values, and
	 * equals below treats them as unequal.
	 */
	private BigDecimal i22_dec_qty ;
	private BigDecimal i22_dec_weight ;
	private String i22_id_unit ;
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	private Date i22_date_prod;
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	private Date i22_date_expire;
	private String i22_id_supp;
	private String i22_id_wh;
	private String i22_id_loc;
	private String i22_id_wh_obj;
	private String i22_id_creater;
	private String i22_var_plan_no;
	private String i22_flag_checked;
	/**
	 * The accessors only return or assign the field. Null is accepted and returned as it is, and
	 * no value is validated.
	 */
	public String getI22_id() {
		return i22_id;
	}
	public String getI22_var_source() {
		return i22_var_source;
	}
	public Date getI22_date_create() {
		return i22_date_create;
	}
	public String getI22_id_item() {
		return i22_id_item;
	}
	public String getI22_var_item() {
		return i22_var_item;
	}
	public String getI22_var_batch() {
		return i22_var_batch;
	}
	public String getI22_var_batch_prod() {
		return i22_var_batch_prod;
	}
	public String getI22_var_serial() {
		return i22_var_serial;
	}
	public BigDecimal getI22_dec_qty() {
		return i22_dec_qty;
	}
	public BigDecimal getI22_dec_weight() {
		return i22_dec_weight;
	}
	public String getI22_id_unit() {
		return i22_id_unit;
	}
	public Date getI22_date_prod() {
		return i22_date_prod;
	}
	public Date getI22_date_expire() {
		return i22_date_expire;
	}
	public String getI22_id_supp() {
		return i22_id_supp;
	}
	public String getI22_id_wh() {
		return i22_id_wh;
	}
	public String getI22_id_loc() {
		return i22_id_loc;
	}
	public String getI22_id_wh_obj() {
		return i22_id_wh_obj;
	}
	public String getI22_id_creater() {
		return i22_id_creater;
	}
	public String getI22_var_plan_no() {
		return i22_var_plan_no;
	}
	public String getI22_flag_checked() {
		return i22_flag_checked;
	}
	public void setI22_id(String i22_id) {
		this.i22_id = i22_id;
	}
	public void setI22_var_source(String i22_var_source) {
		this.i22_var_source = i22_var_source;
	}
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	public void setI22_date_create(Date i22_date_create) {
		this.i22_date_create = i22_date_create;
	}
	public void setI22_id_item(String i22_id_item) {
		this.i22_id_item = i22_id_item;
	}
	public void setI22_var_item(String i22_var_item) {
		this.i22_var_item = i22_var_item;
	}
	public void setI22_var_batch(String i22_var_batch) {
		this.i22_var_batch = i22_var_batch;
	}
	public void setI22_var_batch_prod(String i22_var_batch_prod) {
		this.i22_var_batch_prod = i22_var_batch_prod;
	}
	public void setI22_var_serial(String i22_var_serial) {
		this.i22_var_serial = i22_var_serial;
	}
	public void setI22_dec_qty(BigDecimal i22_dec_qty) {
		this.i22_dec_qty = i22_dec_qty;
	}
	public void setI22_dec_weight(BigDecimal i22_dec_weight) {
		this.i22_dec_weight = i22_dec_weight;
	}
	public void setI22_id_unit(String i22_id_unit) {
		this.i22_id_unit = i22_id_unit;
	}
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	public void setI22_date_prod(Date i22_date_prod) {
		this.i22_date_prod = i22_date_prod;
	}
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", timezone = "GMT+8")
	public void setI22_date_expire(Date i22_date_expire) {
		this.i22_date_expire = i22_date_expire;
	}
	public void setI22_id_supp(String i22_id_supp) {
		this.i22_id_supp = i22_id_supp;
	}
	public void setI22_id_wh(String i22_id_wh) {
		this.i22_id_wh = i22_id_wh;
	}
	public void setI22_id_loc(String i22_id_loc) {
		this.i22_id_loc = i22_id_loc;
	}
	public void setI22_id_wh_obj(String i22_id_wh_obj) {
		this.i22_id_wh_obj = i22_id_wh_obj;
	}
	public void setI22_id_creater(String i22_id_creater) {
		this.i22_id_creater = i22_id_creater;
	}
	public void setI22_var_plan_no(String i22_var_plan_no) {
		this.i22_var_plan_no = i22_var_plan_no;
	}
	public void setI22_flag_checked(String i22_flag_checked) {
		this.i22_flag_checked = i22_flag_checked;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof BackStoreReqVO))
			return false;
		BackStoreReqVO other = (BackStoreReqVO) o;
		// Asking the other object's canEqual, not only this one's, keeps equality symmetric when a
		// subclass overrides canEqual to reject plain BackStoreReqVO instances.
		if (!other.canEqual(this))
			return false;
		Object this$i22_id = getI22_id(), other$i22_id = other.getI22_id();
		// Every field below uses this same null-safe test: if this side is null, the other side
		// must also be null; otherwise the value's own equals decides.
		if (this$i22_id == null ? other$i22_id != null : !this$i22_id.equals(other$i22_id))
			return false;
		Object this$i22_var_source = getI22_var_source(), other$i22_var_source = other.getI22_var_source();
		if (this$i22_var_source == null ? other$i22_var_source != null
				: !this$i22_var_source.equals(other$i22_var_source))
			return false;
		Object this$i22_date_create = getI22_date_create(), other$i22_date_create = other.getI22_date_create();
		if (this$i22_date_create == null ? other$i22_date_create != null
				: !this$i22_date_create.equals(other$i22_date_create))
			return false;
		Object this$i22_id_item = getI22_id_item(), other$i22_id_item = other.getI22_id_item();
		if (this$i22_id_item == null ? other$i22_id_item != null : !this$i22_id_item.equals(other$i22_id_item))
			return false;
		Object this$i22_var_item = getI22_var_item(), other$i22_var_item = other.getI22_var_item();
		if (this$i22_var_item == null ? other$i22_var_item != null : !this$i22_var_item.equals(other$i22_var_item))
			return false;
		Object this$i22_var_batch = getI22_var_batch(), other$i22_var_batch = other.getI22_var_batch();
		if (this$i22_var_batch == null ? other$i22_var_batch != null : !this$i22_var_batch.equals(other$i22_var_batch))
			return false;
		Object this$i22_var_batch_prod = getI22_var_batch_prod(), other$i22_var_batch_prod = other.getI22_var_batch_prod();
		if (this$i22_var_batch_prod == null ? other$i22_var_batch_prod != null
				: !this$i22_var_batch_prod.equals(other$i22_var_batch_prod))
			return false;
		Object this$i22_var_serial = getI22_var_serial(), other$i22_var_serial = other.getI22_var_serial();
		if (this$i22_var_serial == null ? other$i22_var_serial != null
				: !this$i22_var_serial.equals(other$i22_var_serial))
			return false;
		Object this$i22_dec_qty = getI22_dec_qty(), other$i22_dec_qty = other.getI22_dec_qty();
		if (this$i22_dec_qty == null ? other$i22_dec_qty != null : !this$i22_dec_qty.equals(other$i22_dec_qty))
			return false;
		Object this$i22_dec_weight = getI22_dec_weight(), other$i22_dec_weight = other.getI22_dec_weight();
		if (this$i22_dec_weight == null ? other$i22_dec_weight != null
				: !this$i22_dec_weight.equals(other$i22_dec_weight))
			return false;
		Object this$i22_id_unit = getI22_id_unit(), other$i22_id_unit = other.getI22_id_unit();
		if (this$i22_id_unit == null ? other$i22_id_unit != null : !this$i22_id_unit.equals(other$i22_id_unit))
			return false;
		Object this$i22_date_prod = getI22_date_prod(), other$i22_date_prod = other.getI22_date_prod();
		if (this$i22_date_prod == null ? other$i22_date_prod != null
				: !this$i22_date_prod.equals(other$i22_date_prod))
			return false;
		Object this$i22_date_expire = getI22_date_expire(), other$i22_date_expire = other.getI22_date_expire();
		if (this$i22_date_expire == null ? other$i22_date_expire != null
				: !this$i22_date_expire.equals(other$i22_date_expire))
			return false;
		Object this$i22_id_supp = getI22_id_supp(), other$i22_id_supp = other.getI22_id_supp();
		if (this$i22_id_supp == null ? other$i22_id_supp != null : !this$i22_id_supp.equals(other$i22_id_supp))
			return false;
		Object this$i22_id_wh = getI22_id_wh(), other$i22_id_wh = other.getI22_id_wh();
		if (this$i22_id_wh == null ? other$i22_id_wh != null : !this$i22_id_wh.equals(other$i22_id_wh))
			return false;
		Object this$i22_id_loc = getI22_id_loc(), other$i22_id_loc = other.getI22_id_loc();
		if (this$i22_id_loc == null ? other$i22_id_loc != null : !this$i22_id_loc.equals(other$i22_id_loc))
			return false;
		Object this$i22_id_wh_obj = getI22_id_wh_obj(), other$i22_id_wh_obj = other.getI22_id_wh_obj();
		if (this$i22_id_wh_obj == null ? other$i22_id_wh_obj != null
				: !this$i22_id_wh_obj.equals(other$i22_id_wh_obj))
			return false;
		Object this$i22_id_creater = getI22_id_creater(), other$i22_id_creater = other.getI22_id_creater();
		if (this$i22_id_creater == null ? other$i22_id_creater != null
				: !this$i22_id_creater.equals(other$i22_id_creater))
			return false;
		Object this$i22_var_plan_no = getI22_var_plan_no(), other$i22_var_plan_no = other.getI22_var_plan_no();
		if (this$i22_var_plan_no == null ? other$i22_var_plan_no != null
				: !this$i22_var_plan_no.equals(other$i22_var_plan_no))
			return false;
		Object this$i22_flag_checked = getI22_flag_checked(), other$i22_flag_checked = other.getI22_flag_checked();
		if (this$i22_flag_checked == null ? other$i22_flag_checked != null
				: !this$i22_flag_checked.equals(other$i22_flag_checked))
			return false;
		return true;
	}

	/**
	 * A subclass that adds fields to equals should override this method to accept only its own
	 * type, so that base and subclass instances never compare equal.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof BackStoreReqVO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $i22_id = getI22_id();
		result = result * PRIME + ($i22_id == null ? 43 : $i22_id.hashCode());
		Object $i22_var_source = getI22_var_source();
		result = result * PRIME + ($i22_var_source == null ? 43 : $i22_var_source.hashCode());
		Object $i22_date_create = getI22_date_create();
		result = result * PRIME + ($i22_date_create == null ? 43 : $i22_date_create.hashCode());
		Object $i22_id_item = getI22_id_item();
		result = result * PRIME + ($i22_id_item == null ? 43 : $i22_id_item.hashCode());
		Object $i22_var_item = getI22_var_item();
		result = result * PRIME + ($i22_var_item == null ? 43 : $i22_var_item.hashCode());
		Object $i22_var_batch = getI22_var_batch();
		result = result * PRIME + ($i22_var_batch == null ? 43 : $i22_var_batch.hashCode());
		Object $i22_var_batch_prod = getI22_var_batch_prod();
		result = result * PRIME + ($i22_var_batch_prod == null ? 43 : $i22_var_batch_prod.hashCode());
		Object $i22_var_serial = getI22_var_serial();
		result = result * PRIME + ($i22_var_serial == null ? 43 : $i22_var_serial.hashCode());
		Object $i22_dec_qty = getI22_dec_qty();
		// BigDecimal.hashCode also depends on scale, which matches the scale-sensitive comparison
		// in equals.
		result = result * PRIME + ($i22_dec_qty == null ? 43 : $i22_dec_qty.hashCode());
		Object $i22_dec_weight = getI22_dec_weight();
		result = result * PRIME + ($i22_dec_weight == null ? 43 : $i22_dec_weight.hashCode());
		Object $i22_id_unit = getI22_id_unit();
		result = result * PRIME + ($i22_id_unit == null ? 43 : $i22_id_unit.hashCode());
		Object $i22_date_prod = getI22_date_prod();
		result = result * PRIME + ($i22_date_prod == null ? 43 : $i22_date_prod.hashCode());
		Object $i22_date_expire = getI22_date_expire();
		result = result * PRIME + ($i22_date_expire == null ? 43 : $i22_date_expire.hashCode());
		Object $i22_id_supp = getI22_id_supp();
		result = result * PRIME + ($i22_id_supp == null ? 43 : $i22_id_supp.hashCode());
		Object $i22_id_wh = getI22_id_wh();
		result = result * PRIME + ($i22_id_wh == null ? 43 : $i22_id_wh.hashCode());
		Object $i22_id_loc = getI22_id_loc();
		result = result * PRIME + ($i22_id_loc == null ? 43 : $i22_id_loc.hashCode());
		Object $i22_id_wh_obj = getI22_id_wh_obj();
		result = result * PRIME + ($i22_id_wh_obj == null ? 43 : $i22_id_wh_obj.hashCode());
		Object $i22_id_creater = getI22_id_creater();
		result = result * PRIME + ($i22_id_creater == null ? 43 : $i22_id_creater.hashCode());
		Object $i22_var_plan_no = getI22_var_plan_no();
		result = result * PRIME + ($i22_var_plan_no == null ? 43 : $i22_var_plan_no.hashCode());
		Object $i22_flag_checked = getI22_flag_checked();
		result = result * PRIME + ($i22_flag_checked == null ? 43 : $i22_flag_checked.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "BackStoreReqVO(i22_id=" + getI22_id() + ", i22_var_source=" + getI22_var_source() + ", i22_date_create="
				+ getI22_date_create() + ", i22_id_item=" + getI22_id_item() + ", i22_var_item=" + getI22_var_item()
				+ ", i22_var_batch=" + getI22_var_batch() + ", i22_var_batch_prod=" + getI22_var_batch_prod()
				+ ", i22_var_serial=" + getI22_var_serial() + ", i22_dec_qty=" + getI22_dec_qty() + ", i22_dec_weight="
				+ getI22_dec_weight() + ", i22_id_unit=" + getI22_id_unit() + ", i22_date_prod=" + getI22_date_prod()
				+ ", i22_date_expire=" + getI22_date_expire() + ", i22_id_supp=" + getI22_id_supp() + ", i22_id_wh="
				+ getI22_id_wh() + ", i22_id_loc=" + getI22_id_loc() + ", i22_id_wh_obj=" + getI22_id_wh_obj()
				+ ", i22_id_creater=" + getI22_id_creater() + ", i22_var_plan_no=" + getI22_var_plan_no()
				+ ", i22_flag_checked=" + getI22_flag_checked() + ")";
	}
	
	
	
	

}
