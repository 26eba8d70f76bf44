/*
 * Gson holder for one claim type given in two forms, read from the keys typeEN and typeCH. It adds
 * only accessors and a toString listing both.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class ClaimTypeListItem {

	@SerializedName("typeEN")
	private String typeEN;

	@SerializedName("typeCH")
	private String typeCH;

	public String getTypeCH() {
		return typeCH;
	}

	public String getTypeEN() {
		return typeEN;
	}

	public void setTypeCH(String typeCH) {
		this.typeCH = typeCH;
	}

	public void setTypeEN(String typeEN) {
		this.typeEN = typeEN;
	}

	@Override
	public String toString(){
		return 
			"ClaimTypeListItem{" + 
			"typeCH = '" + typeCH + '\'' + 
			",typeEN = '" + typeEN + '\'' + 
			"}";
		}
}
