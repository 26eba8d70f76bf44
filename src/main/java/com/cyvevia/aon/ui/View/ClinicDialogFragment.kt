/*
 * A dialog that lets a member pick one of four clinic types: GP, specialist, dental or TCM.
 * create() parcels the member into the arguments. onCreate loads the localized label JSON and
 * unwraps the member. onStart then sets the labels, hides rows the member has no access to, and
 * makes each row post its own event on the default EventBus and close the dialog.
 */
package com.cyvevia.aon.ui.View

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.cyvevia.aon.ui.Model.DClinicEvent
import com.cyvevia.aon.ui.Model.GpClinicEvent
import com.cyvevia.aon.ui.Model.LanguageRetunObj
import com.cyvevia.aon.ui.Model.MemberList
import com.cyvevia.aon.ui.Model.SpClinicEvent
import com.cyvevia.aon.ui.Model.TcmClinicEvent
import com.cyvevia.aon.ui.R
import com.cyvevia.aon.ui.Utils.SharedPrefs
import com.cyvevia.aon.ui.Utils.StreamReader
import org.greenrobot.eventbus.EventBus
import org.parceler.Parcels
import java.util.Locale

class ClinicDialogFragment : BaseDialogFragment() {

    /**
     * Set only in onCreate from the "member" argument, so the fragment must be built through
     * create(); otherwise onStart reads an uninitialized lateinit and throws.
     */
    private lateinit var member: MemberList
    private lateinit var languageModel: LanguageRetunObj
    private lateinit var languageCode: String
    private lateinit var languageJson: String
    /**
     * Stays -1 until loadLanguage picks a raw resource.
     */
    private var langRawResourceId: Int = -1

    companion object {

        /**
         * The member is wrapped with Parceler so it fits in a Bundle; the key "member" must match
         * the unwrap in onCreate.
         */
        fun create(member: MemberList): ClinicDialogFragment {
            val fragment = ClinicDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("member", Parcels.wrap(member))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses the Chinese file only when the stored code is exactly "CN"; any other value falls back
     * to English. The whole file is read into a string and parsed by Gson into languageModel.
     */
    private fun loadLanguage(context: Context) {
        languageCode = SharedPrefs.getString(context, "LanguagePrefKey")

        langRawResourceId = if (languageCode == "CN") {
            R.raw.lang_cn
        } else {
            R.raw.lang_en
        }

        // Load language file into a string
        val inputStream = resources.openRawResource(langRawResourceId)
        languageJson = StreamReader.readStreamToString(inputStream)

        // Parse the language JSON into the model
        val gson = Gson()
        languageModel = gson.fromJson(languageJson, LanguageRetunObj::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // If no context is attached, the language is never loaded, and onStart fails on the
        // uninitialized languageModel.
        context?.let { loadLanguage(it) }
        arguments?.let {
            member = Parcels.unwrap(it.getParcelable<Parcelable>("member"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_dialog_clinics, container, false)
    }

    /**
     * Runs each time the dialog becomes visible, so labels, visibility and listeners are applied
     * again each time; every step only overwrites earlier state.
     */
    override fun onStart() {
        super.onStart()
        // Labels are upper-cased with the device's default locale, not the chosen language.
        requireView().findViewById<TextView>(R.id.txt_gpclinic).text = languageModel.sidemenu.gpclinics.uppercase(Locale.getDefault())
        requireView().findViewById<TextView>(R.id.txt_sp_clinic).text = languageModel.sidemenu.specialist.uppercase(Locale.getDefault())
        requireView().findViewById<TextView>(R.id.txt_d_clinic).text = languageModel.sidemenu.dental.uppercase(Locale.getDefault())
        requireView().findViewById<TextView>(R.id.txt_tcm_clinic).text = languageModel.sidemenu.tcm.uppercase(Locale.getDefault())
        // An access flag counts as granted only when it equals 1; any other value hides the row.
        // The GP separator follows its row both ways, the specialist and dental separators are
        // only ever hidden here, and no TCM separator is touched.
        if (member.accessGP == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_gp_clinic).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_gp).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_gp_clinic).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_gp).visibility = View.GONE
        }
        if (member.accessSpecialist == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_sp_clinic).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_sp_clinic).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_sp).visibility = View.GONE
        }
        if (member.accessDental == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_d_clinic).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_d_clinic).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_dc).visibility = View.GONE
        }
        if (member.accessTCM == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_tcm_clinic).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_tcm_clinic).visibility = View.GONE
        }
        // Listeners are attached even to hidden rows, but a row set to GONE cannot be tapped. Each
        // tap posts a new event instance before dismissing.
        requireView().findViewById<LinearLayout>(R.id.ll_gp_clinic).setOnClickListener {
            EventBus.getDefault().post(GpClinicEvent())
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_sp_clinic).setOnClickListener {
            EventBus.getDefault().post(SpClinicEvent())
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_d_clinic).setOnClickListener {
            EventBus.getDefault().post(DClinicEvent())
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_tcm_clinic).setOnClickListener {
            EventBus.getDefault().post(TcmClinicEvent())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
