/*
 * Holds a flat set of text fields that Gson parses from a visit-detail JSON object: ten numbered
 * attachment slots and many other named strings. Gson writes each field directly from the key
 * given in its annotation and does not call the setters. A key that is absent leaves its field
 * null. Every value is a String, including amounts, dates and day counts, so any arithmetic,
 * sorting or date handling must parse the value first. The getters and setters only read and write
 * fields, and toString prints the fields it names in an order of its own.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class VisitDetails{

	/**
	 * The annotation key matches the field name, and Gson reads the key, not the field name.
	 * Renaming the Java field alone leaves parsing unchanged, but editing the key string changes
	 * which JSON value fills the field.
	 */
	@SerializedName("attachment1")
	private String attachment1;

	/**
	 * The ten attachment slots are independent fields, and nothing here keeps them filled in
	 * order. For example, attachment3 may be null while attachment4 holds a value, so callers must
	 * check each slot on its own.
	 */
	@SerializedName("attachment10")
	private String attachment10;

	@SerializedName("attachment2")
	private String attachment2;

	@SerializedName("attachment3")
	private String attachment3;

	@SerializedName("attachment4")
	private String attachment4;

	@SerializedName("attachment5")
	private String attachment5;

	@SerializedName("attachment6")
	private String attachment6;

	@SerializedName("attachment7")
	private String attachment7;

	@SerializedName("attachment8")
	private String attachment8;

	@SerializedName("attachment9")
	private String attachment9;

	/**
	 * backBtn and rateBtn are plain strings, and this class gives them no behaviour beyond get and
	 * set.
	 */
	@SerializedName("backBtn")
	private String backBtn;

	/**
	 * capping, claimAmt, coinsurance, copayment, grandTotal and unclaimableAmt arrive and stay as
	 * text, so they keep exactly the formatting that was sent. Compared as strings they order
	 * lexically: "9.00" sorts after "10.00".
	 */
	@SerializedName("capping")
	private String capping;

	@SerializedName("certNo")
	private String certNo;

	@SerializedName("claimAmt")
	private String claimAmt;

	@SerializedName("coinsurance")
	private String coinsurance;

	@SerializedName("copayment")
	private String copayment;

	@SerializedName("description")
	private String description;

	@SerializedName("diagnosis")
	private String diagnosis;

	@SerializedName("doctorName")
	private String doctorName;

	/**
	 * fileAttachment is a separate field from the numbered attachment slots, and nothing in this
	 * class links it to them.
	 */
	@SerializedName("fileAttachment")
	private String fileAttachment;

	@SerializedName("generalExcl")
	private String generalExcl;

	/**
	 * No field here is computed from another one: grandTotal is stored as received and is never
	 * checked against claimAmt or unclaimableAmt.
	 */
	@SerializedName("grandTotal")
	private String grandTotal;

	@SerializedName("illnessType")
	private String illnessType;

	/**
	 * invoiceDate, paymentDate, vDate and the two leave dates stay unparsed strings in whatever
	 * format the JSON holds. Parse them before comparing them or doing date arithmetic.
	 */
	@SerializedName("invoiceDate")
	private String invoiceDate;

	@SerializedName("invoiceNo")
	private String invoiceNo;

	/**
	 * leaveDays is read as sent and is not derived from leaveStartDate and leaveEndDate, so the
	 * three values can disagree without any error being raised here.
	 */
	@SerializedName("leaveDays")
	private String leaveDays;

	@SerializedName("leaveEndDate")
	private String leaveEndDate;

	@SerializedName("leaveStartDate")
	private String leaveStartDate;

	@SerializedName("leaveType")
	private String leaveType;

	@SerializedName("medicalCert")
	private String medicalCert;

	@SerializedName("memberID")
	private String memberID;

	@SerializedName("nationalID")
	private String nationalID;

	@SerializedName("patientInfo")
	private String patientInfo;

	@SerializedName("patientName")
	private String patientName;

	@SerializedName("paymentDate")
	private String paymentDate;

	@SerializedName("paymentSummary")
	private String paymentSummary;

	@SerializedName("providerName")
	private String providerName;

	@SerializedName("rateBtn")
	private String rateBtn;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("schemeName")
	private String schemeName;

	@SerializedName("title")
	private String title;

	@SerializedName("unclaimableAmt")
	private String unclaimableAmt;

	/**
	 * The JSON keys are vDate and vNumber, while the accessors are named getVDate, setVDate and so
	 * on. Gson ignores accessor names because it fills fields by key.
	 */
	@SerializedName("vDate")
	private String vDate;

	@SerializedName("vNumber")
	private String vNumber;

	@SerializedName("visitInfo")
	private String visitInfo;

	/**
	 * visitRating is text rather than a number, so a rating value needs parsing before it can be
	 * used as one.
	 */
	@SerializedName("visitRating")
	private String visitRating;

	/**
	 * Getters hand back the stored String itself. Strings are immutable, so a caller cannot change
	 * this object through the returned value. A key that was absent yields null, not an empty
	 * string.
	 */
	public String getAttachment1(){
		return attachment1;
	}

	public String getAttachment10(){
		return attachment10;
	}

	public String getAttachment2(){
		return attachment2;
	}

	public String getAttachment3(){
		return attachment3;
	}

	public String getAttachment4(){
		return attachment4;
	}

	public String getAttachment5(){
		return attachment5;
	}

	public String getAttachment6(){
		return attachment6;
	}

	public String getAttachment7(){
		return attachment7;
	}

	public String getAttachment8(){
		return attachment8;
	}

	public String getAttachment9(){
		return attachment9;
	}

	public String getBackBtn(){
		return backBtn;
	}

	public String getCapping(){
		return capping;
	}

	public String getCertNo(){
		return certNo;
	}

	/**
	 * Returns the amount text unparsed, so a caller that expects a number must handle both null
	 * and non-numeric text.
	 */
	public String getClaimAmt(){
		return claimAmt;
	}

	public String getCoinsurance(){
		return coinsurance;
	}

	public String getCopayment(){
		return copayment;
	}

	public String getDescription(){
		return description;
	}

	public String getDiagnosis(){
		return diagnosis;
	}

	public String getDoctorName(){
		return doctorName;
	}

	public String getFileAttachment(){
		return fileAttachment;
	}

	public String getGeneralExcl(){
		return generalExcl;
	}

	public String getGrandTotal(){
		return grandTotal;
	}

	public String getIllnessType(){
		return illnessType;
	}

	public String getInvoiceDate(){
		return invoiceDate;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public String getLeaveDays(){
		return leaveDays;
	}

	public String getLeaveEndDate(){
		return leaveEndDate;
	}

	public String getLeaveStartDate(){
		return leaveStartDate;
	}

	public String getLeaveType(){
		return leaveType;
	}

	public String getMedicalCert(){
		return medicalCert;
	}

	public String getMemberID(){
		return memberID;
	}

	public String getNationalID(){
		return nationalID;
	}

	public String getPatientInfo(){
		return patientInfo;
	}

	public String getPatientName(){
		return patientName;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public String getPaymentSummary(){
		return paymentSummary;
	}

	public String getProviderName(){
		return providerName;
	}

	public String getRateBtn(){
		return rateBtn;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getSchemeName(){
		return schemeName;
	}

	public String getTitle(){
		return title;
	}

	public String getUnclaimableAmt(){
		return unclaimableAmt;
	}

	public String getVDate(){
		return vDate;
	}

	public String getVNumber(){
		return vNumber;
	}

	public String getVisitInfo(){
		return visitInfo;
	}

	public String getVisitRating(){
		return visitRating;
	}

	/**
	 * Setters assign without validation and accept null. Gson does not call them while parsing, so
	 * any check added here will not run on parsed objects.
	 */
	public void setAttachment1(String attachment1) {this.attachment1 = attachment1;}

	public void setAttachment10(String attachment10) {this.attachment10 = attachment10;}

	public void setAttachment2(String attachment2) {this.attachment2 = attachment2;}

	public void setAttachment3(String attachment3) {this.attachment3 = attachment3;}

	public void setAttachment4(String attachment4) {this.attachment4 = attachment4; }

	public void setAttachment5(String attachment5) {this.attachment5 = attachment5; }

	public void setAttachment6(String attachment6) {this.attachment6 = attachment6;}

	public void setAttachment7(String attachment7) {this.attachment7 = attachment7; }

	public void setAttachment8(String attachment8) {this.attachment8 = attachment8;}

	public void setAttachment9(String attachment9) {this.attachment9 = attachment9;}

	public void setBackBtn(String backBtn) {this.backBtn = backBtn;}

	public void setCapping(String capping) {this.capping = capping; }

	public void setCertNo(String certNo) {this.certNo = certNo;}

	/**
	 * Accepts any text, including non-numeric values, because the field is a String.
	 */
	public void setClaimAmt(String claimAmt) {this.claimAmt = claimAmt;}

	public void setCoinsurance(String coinsurance) {this.coinsurance = coinsurance;}

	public void setCopayment(String copayment) {this.copayment = copayment;}

	public void setDescription(String description) {this.description = description;}

	public void setDiagnosis(String diagnosis) { this.diagnosis = diagnosis;}

	public void setDoctorName(String doctorName) {this.doctorName = doctorName;}

	public void setFileAttachment(String fileAttachment) {this.fileAttachment = fileAttachment;}

	public void setGeneralExcl(String generalExcl) {this.generalExcl = generalExcl;}

	public void setGrandTotal(String grandTotal) {this.grandTotal = grandTotal; }

	public void setIllnessType(String illnessType) {this.illnessType = illnessType; }

	public void setInvoiceDate(String invoiceDate) {this.invoiceDate = invoiceDate; }

	public void setInvoiceNo(String invoiceNo) {this.invoiceNo = invoiceNo; }

	public void setLeaveDays(String leaveDays) {this.leaveDays = leaveDays; }

	public void setLeaveEndDate(String leaveEndDate) {this.leaveEndDate = leaveEndDate;}

	public void setLeaveStartDate(String leaveStartDate) {this.leaveStartDate = leaveStartDate;}

	public void setLeaveType(String leaveType) {this.leaveType = leaveType;}

	public void setMedicalCert(String medicalCert) { this.medicalCert = medicalCert;}

	public void setMemberID(String memberID) {this.memberID = memberID; }

	public void setNationalID(String nationalID) {this.nationalID = nationalID; }

	public void setPatientInfo(String patientInfo) {this.patientInfo = patientInfo; }

	public void setPatientName(String patientName) {this.patientName = patientName; }

	public void setPaymentDate(String paymentDate) {this.paymentDate = paymentDate; }

	public void setPaymentSummary(String paymentSummary) {this.paymentSummary = paymentSummary; }

	public void setProviderName(String providerName) {this.providerName = providerName;}

	public void setRateBtn(String rateBtn) {this.rateBtn = rateBtn;}

	public void setRemarks(String remarks) {this.remarks = remarks;}

	public void setSchemeName(String schemeName) {this.schemeName = schemeName;}

	public void setTitle(String title) {this.title = title;}

	public void setUnclaimableAmt(String unclaimableAmt) {this.unclaimableAmt = unclaimableAmt;}

	/**
	 * Stores the value in the field that is read from and written to the JSON key vDate.
	 */
	public void setVDate(String vDate) {this.vDate = vDate;}

	public void setVNumber(String vNumber) { this.vNumber = vNumber;}

	public void setVisitInfo(String visitInfo) {this.visitInfo = visitInfo; }

	public void setVisitRating(String visitRating) {this.visitRating = visitRating; }

	/**
	 * Builds one line that lists fields as name = 'value' in its own order rather than declaration
	 * order. Null fields print as the word null; for example, an unset attachment5 shows as
	 * attachment5 = 'null'.
	 */
	@Override
	public String toString(){
		return
				"VisitDetails{" + 
						"attachment5 = '" + attachment5 + '\'' +
						",vNumber = '" + vNumber + '\'' + 
						",attachment4 = '" + attachment4 + '\'' + 
						",rateBtn = '" + rateBtn + '\'' + 
						",attachment3 = '" + attachment3 + '\'' + 
						",medicalCert = '" + medicalCert + '\'' + 
						",description = '" + description + '\'' + 
						",title = '" + title + '\'' + 
						",coinsurance = '" + coinsurance + '\'' + 
						",leaveStartDate = '" + leaveStartDate + '\'' + 
						",doctorName = '" + doctorName + '\'' + 
						",leaveDays = '" + leaveDays + '\'' + 
						",nationalID = '" + nationalID + '\'' + 
						",leaveType = '" + leaveType + '\'' + 
						",claimAmt = '" + claimAmt + '\'' + 
						",vDate = '" + vDate + '\'' + 
						",visitInfo = '" + visitInfo + '\'' + 
						",invoiceNo = '" + invoiceNo + '\'' + 
						",patientInfo = '" + patientInfo + '\'' + 
						",attachment2 = '" + attachment2 + '\'' + 
						",attachment1 = '" + attachment1 + '\'' + 
						",attachment6 = '" + attachment6 + '\'' + 
						",attachment7 = '" + attachment7 + '\'' + 
						",attachment8 = '" + attachment8 + '\'' + 
						",attachment9 = '" + attachment9 + '\'' + 
						",attachment10 = '" + attachment10 + '\'' + 
						",unclaimableAmt = '" + unclaimableAmt + '\'' + 
						",providerName = '" + providerName + '\'' + 
						",patientName = '" + patientName + '\'' + 
						",illnessType = '" + illnessType + '\'' + 
						",grandTotal = '" + grandTotal + '\'' +
						",schemeName = '" + schemeName + '\'' + 
						",capping = '" + capping + '\'' + 
						",diagnosis = '" + diagnosis + '\'' + 
						",invoiceDate = '" + invoiceDate + '\'' + 
						",paymentSummary = '" + paymentSummary + '\'' + 
						",fileAttachment = '" + fileAttachment + '\'' + 
						",copayment = '" + copayment + '\'' + 
						",certNo = '" + certNo + '\'' + 
						",leaveEndDate = '" + leaveEndDate + '\'' + 
						",backBtn = '" + backBtn + '\'' + 
						",visitRating = '" + visitRating + '\'' + 
						",remarks = '" + remarks + '\'' + 
						",memberID = '" + memberID + '\'' + 
						",generalExcl = '" + generalExcl + '\'' + 
				"}";
		}
}
