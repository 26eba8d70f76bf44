/*
 * Holds one e-claim form's data as decoded by Gson: each field is bound to the JSON key in its
 * @SerializedName, most values are kept as strings, and some keys map to lists or objects of other
 * model classes. The class declares no constructor, so Gson uses the implicit no-argument one and
 * then writes fields by reflection. Getters and setters only read and write the fields, with no
 * parsing, validation or copying, and toString prints a subset of the fields.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Form data for an e-claim, mapped from the JSON keys named in @SerializedName; every field is nullable and
 * stays null when its key is absent.
 */
public class Eclaim{

	/**
	 * Kept as a string like nearly every field here, so callers that need a number, date or flag
	 * must parse it themselves.
	 */
	@SerializedName("accident")
	private String accident;

	@SerializedName("add5Attach")
	private String add5Attach;

	@SerializedName("add5Diagnoses")
	private String add5Diagnoses;

	/**
	 * A separate key from add5Diagnoses; each of the two keys fills only its own field, and Gson
	 * rejects a class in which two fields declare the same serialized name.
	 */
	@SerializedName("add5Diagnosises")
	private String add5Diagnosises;

	@SerializedName("addBtn")
	private String addBtn;

	/**
	 * Dates such as admissionDate, dischargedDate, invoiceDate and visitDate are raw strings; no
	 * format is enforced here.
	 */
	@SerializedName("admissionDate")
	private String admissionDate;

	@SerializedName("certificateNo")
	private String certificateNo;

	/**
	 * Stored as text, e.g. "120.50" stays "120.50"; arithmetic needs a parse, which fails on blank
	 * or non-numeric values.
	 */
	@SerializedName("claimAmt")
	private String claimAmt;

	/**
	 * The JSON key contains a hyphen, so it cannot match a Java field name; the @SerializedName mapping is
	 * what binds it to claimInfo.
	 */
	@SerializedName("claim-info")
	private String claimInfo;

	/**
	 * A single string while claimTypeList holds the array of ClaimTypeListItem entries; nothing
	 * here checks that claimType matches an item in that list.
	 */
	@SerializedName("claimType")
	private String claimType;

	/**
	 * Decoded from a JSON array into ClaimTypeListItem objects; a JSON [] gives an empty list
	 * rather than null.
	 */
	@SerializedName("claimTypeList")
	private List<ClaimTypeListItem> claimTypeList;

	/**
	 * Decoded by Gson through the field mapping of DeclarationAndAuthorisationPage, so its
	 * contents depend on that class's own annotations.
	 */
	@SerializedName("confirmDeclarationAuthorisation")
	private DeclarationAndAuthorisationPage confirmDeclarationAuthorisation;

	@SerializedName("confirmInstructions")
	private InstructionsPage confirmInstructions;

	/**
	 * Stored independently of claimAmt and currencyCode; nothing in this class computes or
	 * recalculates it when either changes.
	 */
	@SerializedName("convertedAmt")
	private String convertedAmt;

	/**
	 * Typed as CurrencyCode rather than String, so the JSON value must fit what Gson can map into
	 * that type or decoding of the whole Eclaim fails.
	 */
	@SerializedName("currencyCode")
	private CurrencyCode currencyCode;

	@SerializedName("currencyConverter")
	private String currencyConverter;

	/**
	 * Array of CurrencyListItem; nothing here ties currencyCode to one of its entries.
	 */
	@SerializedName("currencyList")
	private List<CurrencyListItem> currencyList;

	@SerializedName("currencyText")
	private String currencyText;

	@SerializedName("description")
	private String description;

	/**
	 * diagnosis and diagnosis1 to diagnosis5 are six independent fields, not a list; supporting
	 * another entry means adding a field, its key, a getter and a setter.
	 */
	@SerializedName("diagnosis")
	private String diagnosis;

	@SerializedName("diagnosis1")
	private String diagnosis1;

	@SerializedName("diagnosis2")
	private String diagnosis2;

	@SerializedName("diagnosis3")
	private String diagnosis3;

	@SerializedName("diagnosis4")
	private String diagnosis4;

	@SerializedName("diagnosis5")
	private String diagnosis5;

	@SerializedName("dischargedDate")
	private String dischargedDate;

	@SerializedName("fileAttachment")
	private String fileAttachment;

	@SerializedName("hospSickness")
	private String hospSickness;

	@SerializedName("invoiceDate")
	private String invoiceDate;

	@SerializedName("invoiceNo")
	private String invoiceNo;

	@SerializedName("leaveDuration")
	private String leaveDuration;

	@SerializedName("leaveEndDate")
	private String leaveEndDate;

	@SerializedName("leaveStartDate")
	private String leaveStartDate;

	/**
	 * maxattachFile and maxattachMC arrive as strings, so any numeric use needs conversion first.
	 */
	@SerializedName("maxattachFile")
	private String maxattachFile;

	@SerializedName("maxattachMC")
	private String maxattachMC;

	@SerializedName("mcAttachment")
	private String mcAttachment;

	/**
	 * Plain string here, while medLeaveType holds a MedLeaveType; the two are set and read
	 * independently.
	 */
	@SerializedName("mcType")
	private String mcType;

	/**
	 * Filled by Gson through MedLeaveType's own mapping.
	 */
	@SerializedName("medLeaveType")
	private MedLeaveType medLeaveType;

	@SerializedName("medicalCert")
	private String medicalCert;

	@SerializedName("memberName")
	private String memberName;

	/**
	 * Field and key share the name "no"; only the annotation string decides which key is read.
	 */
	@SerializedName("no")
	private String no;

	@SerializedName("option")
	private String option;

	@SerializedName("otherClaim")
	private String otherClaim;

	@SerializedName("providerName")
	private String providerName;

	/**
	 * providerName and providerType are independent strings; neither is checked against the other.
	 */
	@SerializedName("providerType")
	private String providerType;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("removeBtn")
	private String removeBtn;

	@SerializedName("sickness")
	private String sickness;

	@SerializedName("submitBtn")
	private String submitBtn;

	@SerializedName("title")
	private String title;

	/**
	 * Not derived from claimAmt or convertedAmt; it holds whatever the JSON or a setter gave it.
	 */
	@SerializedName("totalAmount")
	private String totalAmount;

	@SerializedName("treated")
	private String treated;

	@SerializedName("viewLess")
	private String viewLess;

	@SerializedName("viewMore")
	private String viewMore;

	@SerializedName("visitDate")
	private String visitDate;

	@SerializedName("workInjuryClaim")
	private String workInjuryClaim;

	@SerializedName("yes")
	private String yes;

	/**
	 * Getters return the stored value or reference directly, null included.
	 */
	public String getAccident(){
		return accident;
	}

	public String getAdd5Attach(){
		return add5Attach;
	}

	public String getAdd5Diagnoses(){
		return add5Diagnoses;
	}

	public String getAdd5Diagnosises(){
		return add5Diagnosises;
	}

	public String getAddBtn(){
		return addBtn;
	}

	public String getAdmissionDate(){
		return admissionDate;
	}

	public String getCertificateNo(){
		return certificateNo;
	}

	public String getClaimAmt(){
		return claimAmt;
	}

	public String getClaimInfo(){
		return claimInfo;
	}

	public String getClaimType(){
		return claimType;
	}

	/**
	 * Returns the live list, so callers that add or remove items change this Eclaim.
	 */
	public List<ClaimTypeListItem> getClaimTypeList(){
		return claimTypeList;
	}

	public DeclarationAndAuthorisationPage getConfirmDeclarationAuthorisation(){
		return confirmDeclarationAuthorisation;
	}

	/**
	 * Returns the nested InstructionsPage itself, or null if the key was absent, so chained calls
	 * need a null check first.
	 */
	public InstructionsPage getConfirmInstructions(){
		return confirmInstructions;
	}

	public String getConvertedAmt(){
		return convertedAmt;
	}

	public CurrencyCode getCurrencyCode(){
		return currencyCode;
	}

	public String getCurrencyConverter(){
		return currencyConverter;
	}

	public List<CurrencyListItem> getCurrencyList(){
		return currencyList;
	}

	public String getCurrencyText(){
		return currencyText;
	}

	public String getDescription(){
		return description;
	}

	public String getDiagnosis(){
		return diagnosis;
	}

	public String getDiagnosis1(){
		return diagnosis1;
	}

	public String getDiagnosis2(){
		return diagnosis2;
	}

	public String getDiagnosis3(){
		return diagnosis3;
	}

	public String getDiagnosis4(){
		return diagnosis4;
	}

	public String getDiagnosis5(){
		return diagnosis5;
	}

	public String getDischargedDate(){
		return dischargedDate;
	}

	public String getFileAttachment(){
		return fileAttachment;
	}

	public String getHospSickness(){
		return hospSickness;
	}

	public String getInvoiceDate(){
		return invoiceDate;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public String getLeaveDuration(){
		return leaveDuration;
	}

	public String getLeaveEndDate(){
		return leaveEndDate;
	}

	public String getLeaveStartDate(){
		return leaveStartDate;
	}

	public String getMaxattachFile(){
		return maxattachFile;
	}

	public String getMaxattachMC(){
		return maxattachMC;
	}

	public String getMcAttachment(){
		return mcAttachment;
	}

	public String getMcType(){
		return mcType;
	}

	public MedLeaveType getMedLeaveType(){
		return medLeaveType;
	}

	public String getMedicalCert(){
		return medicalCert;
	}

	public String getMemberName(){
		return memberName;
	}

	public String getNo(){
		return no;
	}

	public String getOption(){
		return option;
	}

	public String getOtherClaim(){
		return otherClaim;
	}

	public String getProviderName(){
		return providerName;
	}

	public String getProviderType(){
		return providerType;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getRemoveBtn(){
		return removeBtn;
	}

	public String getSickness(){
		return sickness;
	}

	public String getSubmitBtn(){
		return submitBtn;
	}

	public String getTitle(){
		return title;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public String getTreated(){
		return treated;
	}

	public String getViewLess(){
		return viewLess;
	}

	public String getViewMore(){
		return viewMore;
	}

	public String getVisitDate(){
		return visitDate;
	}

	public String getWorkInjuryClaim(){
		return workInjuryClaim;
	}

	public String getYes(){
		return yes;
	}

	/**
	 * Setters assign without checks; passing null clears the value, and toString then prints the
	 * word null for fields it includes.
	 */
	public void setAccident(String accident){
		this.accident = accident;
	}

	public void setAdd5Attach(String add5Attach){
		this.add5Attach = add5Attach;
	}

	public void setAdd5Diagnoses(String add5Diagnoses){
		this.add5Diagnoses = add5Diagnoses;
	}

	public void setAdd5Diagnosises(String add5Diagnosises){
		this.add5Diagnosises = add5Diagnosises;
	}

	public void setAddBtn(String addBtn){
		this.addBtn = addBtn;
	}

	public void setAdmissionDate(String admissionDate){
		this.admissionDate = admissionDate;
	}

	public void setCertificateNo(String certificateNo){
		this.certificateNo = certificateNo;
	}

	public void setClaimAmt(String claimAmt){
		this.claimAmt = claimAmt;
	}

	public void setClaimInfo(String claimInfo){
		this.claimInfo = claimInfo;
	}

	public void setClaimType(String claimType){
		this.claimType = claimType;
	}


	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getClaimTypeList.
	 */
	public void setClaimTypeList(List<ClaimTypeListItem> claimTypeList){
		this.claimTypeList = claimTypeList;
	}

	public void setConfirmDeclarationAuthorisation(DeclarationAndAuthorisationPage confirmDeclarationAuthorisation){
		this.confirmDeclarationAuthorisation = confirmDeclarationAuthorisation;
	}

	public void setConfirmInstructions(InstructionsPage confirmInstructions){
		this.confirmInstructions = confirmInstructions;
	}

	public void setConvertedAmt(String convertedAmt){
		this.convertedAmt = convertedAmt;
	}

	public void setCurrencyCode(CurrencyCode currencyCode){
		this.currencyCode = currencyCode;
	}

	public void setCurrencyConverter(String currencyConverter){
		this.currencyConverter = currencyConverter;
	}

	/**
	 * Stores the given list reference; null is accepted and getCurrencyList then returns null.
	 */
	public void setCurrencyList(List<CurrencyListItem> currencyList){
		this.currencyList = currencyList;
	}

	public void setCurrencyText(String currencyText){
		this.currencyText = currencyText;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setDiagnosis(String diagnosis){
		this.diagnosis = diagnosis;
	}

	public void setDiagnosis1(String diagnosis1){
		this.diagnosis1 = diagnosis1;
	}

	public void setDiagnosis2(String diagnosis2){
		this.diagnosis2 = diagnosis2;
	}

	public void setDiagnosis3(String diagnosis3){
		this.diagnosis3 = diagnosis3;
	}

	public void setDiagnosis4(String diagnosis4){
		this.diagnosis4 = diagnosis4;
	}

	public void setDiagnosis5(String diagnosis5){
		this.diagnosis5 = diagnosis5;
	}

	public void setDischargedDate(String dischargedDate){
		this.dischargedDate = dischargedDate;
	}

	public void setFileAttachment(String fileAttachment){
		this.fileAttachment = fileAttachment;
	}

	/**
	 * Separate from sickness; each setter writes only its own field.
	 */
	public void setHospSickness(String hospSickness){
		this.hospSickness = hospSickness;
	}

	public void setInvoiceDate(String invoiceDate){
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceNo(String invoiceNo){
		this.invoiceNo = invoiceNo;
	}

	/**
	 * Independent of leaveStartDate and leaveEndDate; setting either date does not update this
	 * value.
	 */
	public void setLeaveDuration(String leaveDuration){
		this.leaveDuration = leaveDuration;
	}

	public void setLeaveEndDate(String leaveEndDate){
		this.leaveEndDate = leaveEndDate;
	}

	public void setLeaveStartDate(String leaveStartDate){
		this.leaveStartDate = leaveStartDate;
	}

	public void setMaxattachFile(String maxattachFile){
		this.maxattachFile = maxattachFile;
	}

	public void setMaxattachMC(String maxattachMC){
		this.maxattachMC = maxattachMC;
	}

	public void setMcAttachment(String mcAttachment){
		this.mcAttachment = mcAttachment;
	}

	public void setMcType(String mcType){
		this.mcType = mcType;
	}

	public void setMedLeaveType(MedLeaveType medLeaveType){
		this.medLeaveType = medLeaveType;
	}

	public void setMedicalCert(String medicalCert){
		this.medicalCert = medicalCert;
	}

	public void setMemberName(String memberName){
		this.memberName = memberName;
	}

	public void setNo(String no){
		this.no = no;
	}

	public void setOption(String option){
		this.option = option;
	}

	public void setOtherClaim(String otherClaim){
		this.otherClaim = otherClaim;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public void setProviderType(String providerType){
		this.providerType = providerType;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public void setRemoveBtn(String removeBtn){
		this.removeBtn = removeBtn;
	}

	public void setSickness(String sickness){
		this.sickness = sickness;
	}

	public void setSubmitBtn(String submitBtn){
		this.submitBtn = submitBtn;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public void setTreated(String treated){
		this.treated = treated;
	}

	public void setViewLess(String viewLess){
		this.viewLess = viewLess;
	}

	public void setViewMore(String viewMore){
		this.viewMore = viewMore;
	}

	/**
	 * Accepts any string, including one in a different format from the other dates; no parsing
	 * happens.
	 */
	public void setVisitDate(String visitDate){
		this.visitDate = visitDate;
	}

	public void setWorkInjuryClaim(String workInjuryClaim){
		this.workInjuryClaim = workInjuryClaim;
	}

	public void setYes(String yes){
		this.yes = yes;
	}

	/**
	 * Prints 46 of the 57 fields, not in declaration order; accident, hospSickness, sickness,
	 * treated, otherClaim, workInjuryClaim, no, yes, viewLess and both confirm pages do not
	 * appear, so a new field shows up here only if it is added to this method too.
	 */
	@Override
 	public String toString(){
		// Labels match the JSON keys, so claimInfo prints as "claim-info"; lists and nested
		// objects print through their own toString, and null values print as null inside the
		// quotes.
		return 
			"Eclaim{" + 
			"mcAttachment = '" + mcAttachment + '\'' + 
			",medicalCert = '" + medicalCert + '\'' + 
			",memberName = '" + memberName + '\'' + 
			",description = '" + description + '\'' + 
			",title = '" + title + '\'' + 
			",addBtn = '" + addBtn + '\'' + 
			",leaveStartDate = '" + leaveStartDate + '\'' + 
			",claimType = '" + claimType + '\'' + 
			",currencyConverter = '" + currencyConverter + '\'' + 
			",convertedAmt = '" + convertedAmt + '\'' + 
			",leaveDuration = '" + leaveDuration + '\'' + 
			",removeBtn = '" + removeBtn + '\'' + 
			",diagnosis5 = '" + diagnosis5 + '\'' + 
			",claimAmt = '" + claimAmt + '\'' + 
			",visitDate = '" + visitDate + '\'' + 
			",claimTypeList = '" + claimTypeList + '\'' + 
			",maxattachMC = '" + maxattachMC + '\'' + 
			",invoiceNo = '" + invoiceNo + '\'' + 
			",diagnosis1 = '" + diagnosis1 + '\'' + 
			",diagnosis2 = '" + diagnosis2 + '\'' + 
			",providerType = '" + providerType + '\'' + 
			",providerName = '" + providerName + '\'' + 
			",viewMore = '" + viewMore + '\'' + 
			",diagnosis3 = '" + diagnosis3 + '\'' + 
			",diagnosis4 = '" + diagnosis4 + '\'' + 
			",medLeaveType = '" + medLeaveType + '\'' + 
			",admissionDate = '" + admissionDate + '\'' + 
			",submitBtn = '" + submitBtn + '\'' + 
			",currencyList = '" + currencyList + '\'' + 
			",diagnosis = '" + diagnosis + '\'' + 
			",add5Attach = '" + add5Attach + '\'' + 
			",mcType = '" + mcType + '\'' + 
			",invoiceDate = '" + invoiceDate + '\'' + 
			",certificateNo = '" + certificateNo + '\'' + 
			",claim-info = '" + claimInfo + '\'' + 
			",fileAttachment = '" + fileAttachment + '\'' + 
			",totalAmount = '" + totalAmount + '\'' + 
			",add5Diagnosises = '" + add5Diagnosises + '\'' + 
			",leaveEndDate = '" + leaveEndDate + '\'' + 
			",currencyText = '" + currencyText + '\'' + 
			",dischargedDate = '" + dischargedDate + '\'' + 
			",maxattachFile = '" + maxattachFile + '\'' + 
			",currencyCode = '" + currencyCode + '\'' + 
			",add5Diagnoses = '" + add5Diagnoses + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",option = '" + option + '\'' + 
			"}";
		}
}
