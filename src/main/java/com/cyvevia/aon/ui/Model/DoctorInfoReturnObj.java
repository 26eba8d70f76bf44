/*
 * Holds a decoded doctor-details response: an outer object with code, message and a Data payload,
 * where Data carries one doctor's profile fields and a list of Scheduling entries. Gson fills all
 * three classes by reflection, matching each field to the key in its @SerializedName, and the
 * all-argument constructors let code build the same objects by hand. Every class is mutable, and
 * getters and setters pass the stored references on, lists included, so a change made through one
 * holder is seen by every other holder of that object.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of a doctor-details call, mapped field by field from JSON keys named in each @SerializedName
 * annotation; renaming a field is harmless, changing a key string breaks the mapping.
 */
public class DoctorInfoReturnObj{

	/**
	 * Every field here also carries the @Expose annotation; the nested classes follow the same pattern,
	 * so new fields should copy both annotations.
	 */
	@Expose
	@SerializedName("code")
	private String code;

	/**
	 * Stays null when the JSON has no "data" key or sends null, so callers must check getData()
	 * before reading any doctor field.
	 */
	@Expose
	@SerializedName("data")
	private Data data;

	@Expose
	@SerializedName("message")
	private String message;

	/**
	 * Only code calls this; the class has no no-argument constructor, so Gson creates instances
	 * without running any constructor and then writes the fields directly.
	 */
	public DoctorInfoReturnObj(String code, Data data, String message) {
		this.code = code;
		this.data = data;
		this.message = message;
	}

	public String getCode(){
		return code;
	}

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	/**
	 * Embeds data through its own toString; Data has no override, so the output shows Data's class
	 * name and hash code, not the doctor fields.
	 */
	@Override
 	public String toString(){
		return 
			"DoctorInfoReturnObj{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
	
	/**
	 * Static, so Gson and callers can create a Data without an enclosing DoctorInfoReturnObj
	 * instance.
	 */
	public static class Data {

		@Expose
		@SerializedName("areasOfExpertise")
		private String areasOfExpertise;

		@Expose
		@SerializedName("certifications")
		private String certifications;

		/**
		 * The explicit null matches the default; lists stay null, not empty, when the key is
		 * absent, while a JSON [] gives an empty list.
		 */
		@Expose
		@SerializedName("clinic")
		private List<String> clinic = null;

		/**
		 * Boxed, so a missing key leaves null; assigning getConsultedTimes() to an int then throws
		 * NullPointerException.
		 */
		@Expose
		@SerializedName("consultedTimes")
		private Integer consultedTimes;

		@Expose
		@SerializedName("doctorId")
		private String doctorId;

		@Expose
		@SerializedName("doctorMcrNo")
		private String doctorMcrNo;

		@Expose
		@SerializedName("doctorName")
		private String doctorName;

		@Expose
		@SerializedName("doctorPicture")
		private String doctorPicture;

		@Expose
		@SerializedName("education")
		private String education;

		/**
		 * Boolean rather than boolean, so "no value" stays distinct from false; a JSON null or
		 * absent key leaves it null.
		 */
		@Expose
		@SerializedName("isAvailable")
		private Boolean isAvailable;

		@Expose
		@SerializedName("languageSpoken")
		private List<String> languageSpoken = null;

		@Expose
		@SerializedName("practice")
		private String practice;

		@Expose
		@SerializedName("professionName")
		private String professionName;

		@Expose
		@SerializedName("professionalProfile")
		private String professionalProfile;

		/**
		 * Each JSON object in the "scheduling" array becomes one Scheduling, in array order.
		 */
		@Expose
		@SerializedName("scheduling")
		private List<Scheduling> scheduling = null;

		/**
		 * Stores the three lists as given, without copying, so later edits to the caller's lists
		 * show through the getters.
		 */
		public Data(String areasOfExpertise, String certifications, List<String> clinic, Integer consultedTimes, String doctorId, String doctorMcrNo, String doctorName, String doctorPicture, String education, Boolean isAvailable, List<String> languageSpoken, String practice, String professionName, String professionalProfile, List<Scheduling> scheduling) {
			this.areasOfExpertise = areasOfExpertise;
			this.certifications = certifications;
			this.clinic = clinic;
			this.consultedTimes = consultedTimes;
			this.doctorId = doctorId;
			this.doctorMcrNo = doctorMcrNo;
			this.doctorName = doctorName;
			this.doctorPicture = doctorPicture;
			this.education = education;
			this.isAvailable = isAvailable;
			this.languageSpoken = languageSpoken;
			this.practice = practice;
			this.professionName = professionName;
			this.professionalProfile = professionalProfile;
			this.scheduling = scheduling;
		}

		public String getAreasOfExpertise(){
			return areasOfExpertise;
		}

		public String getCertifications(){
			return certifications;
		}

		public List<String> getClinic(){
			return clinic;
		}

		public Integer getConsultedTimes(){
			return consultedTimes;
		}

		public String getDoctorId(){
			return doctorId;
		}

		public String getDoctorMcrNo(){
			return doctorMcrNo;
		}

		public String getDoctorName(){
			return doctorName;
		}

		public String getDoctorPicture(){
			return doctorPicture;
		}

		public String getEducation(){
			return education;
		}

		/**
		 * A test such as if (data.getIsAvailable()) auto-unboxes and throws NullPointerException
		 * when the field is null; Boolean.TRUE.equals(...) treats null as false.
		 */
		public Boolean getIsAvailable(){
			return isAvailable;
		}

		public List<String> getLanguageSpoken(){
			return languageSpoken;
		}

		public String getPractice(){
			return practice;
		}

		public String getProfessionName(){
			return professionName;
		}

		public String getProfessionalProfile(){
			return professionalProfile;
		}

		/**
		 * Returns the live list; adding or removing entries changes this Data.
		 */
		public List<Scheduling> getScheduling(){
			return scheduling;
		}

		public void setAreasOfExpertise(String areasOfExpertise){
			this.areasOfExpertise = areasOfExpertise;
		}

		public void setCertifications(String certifications){
			this.certifications = certifications;
		}

		public void setClinic(List<String> clinic){
			this.clinic = clinic;
		}

		public void setConsultedTimes(Integer consultedTimes){
			this.consultedTimes = consultedTimes;
		}

		public void setDoctorId(String doctorId){
			this.doctorId = doctorId;
		}

		public void setDoctorMcrNo(String doctorMcrNo){
			this.doctorMcrNo = doctorMcrNo;
		}

		public void setDoctorName(String doctorName){
			this.doctorName = doctorName;
		}

		public void setDoctorPicture(String doctorPicture){
			this.doctorPicture = doctorPicture;
		}

		public void setEducation(String education){
			this.education = education;
		}

		public void setIsAvailable(Boolean isAvailable){
			this.isAvailable = isAvailable;
		}

		public void setLanguageSpoken(List<String> languageSpoken){
			this.languageSpoken = languageSpoken;
		}

		public void setPractice(String practice){
			this.practice = practice;
		}

		public void setProfessionName(String professionName){
			this.professionName = professionName;
		}

		public void setProfessionalProfile(String professionalProfile){
			this.professionalProfile = professionalProfile;
		}

		public void setScheduling(List<Scheduling> scheduling){
			this.scheduling = scheduling;
		}



		/**
		 * One dated time slot; date, beginTime and endTime are kept as raw strings, so nothing
		 * here parses them or checks that beginTime comes before endTime.
		 */
		public static class Scheduling {

			@Expose
			@SerializedName("beginTime")
			private String beginTime;

			@Expose
			@SerializedName("date")
			private String date;

			@Expose
			@SerializedName("endTime")
			private String endTime;

			/**
			 * Read from the "isAvailable" key inside each scheduling object, separate from Data's
			 * own isAvailable one level above.
			 */
			@Expose
			@SerializedName("isAvailable")
			private Boolean isAvailable;

			@Expose
			@SerializedName("scheduleId")
			private String scheduleId;

			public Scheduling(String beginTime, String date, String endTime, Boolean isAvailable, String scheduleId) {
				this.beginTime = beginTime;
				this.date = date;
				this.endTime = endTime;
				this.isAvailable = isAvailable;
				this.scheduleId = scheduleId;
			}

			public String getBeginTime(){
				return beginTime;
			}

			public String getDate(){
				return date;
			}

			public String getEndTime(){
				return endTime;
			}

			public Boolean getIsAvailable(){
				return isAvailable;
			}

			public String getScheduleId(){
				return scheduleId;
			}

			public void setBeginTime(String beginTime){
				this.beginTime = beginTime;
			}

			public void setDate(String date){
				this.date = date;
			}

			public void setEndTime(String endTime){
				this.endTime = endTime;
			}

			public void setIsAvailable(Boolean isAvailable){
				this.isAvailable = isAvailable;
			}

			/**
			 * Setters store values unchecked; a null or blank scheduleId is accepted as is.
			 */
			public void setScheduleId(String scheduleId){
				this.scheduleId = scheduleId;
			}

		}

	}
}
