package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.getString
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CountyOrder(
    @SerializedName("setting_items")
    val settingItems: SettingItems?
) : Serializable {
    class SettingItems(
        @SerializedName("county_region")
        val countyRegion: CountyRegion?
    ) : Serializable

    class CountyRegion(
        @SerializedName("open_button_desc")
        val openButtonDesc: String?,
        @SerializedName("open_recommend_icon")
        val openRecommendIcon: String?,
        @SerializedName("county_info")
        val countyInfo: CountyInfo?
    ) : Switch(), Serializable{
        /**
         * The template has one slot, filled with the market county description, or "" when any
         * link in that chain is null.
         */
        fun getOpenButtonDescResult() = (if (!StringUtils.isEmpty(openButtonDesc))
            openButtonDesc
        else
            getString(R.string.hh_modesettings_open_button_desc))?.let {
                String.format(
                    it,
                    countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?: ""
                )
            }
    }

    class CountyInfo(
        @SerializedName("link")
        val link: String?,
        @SerializedName("choose_county_desc")
        var chooseCountyDesc : String?,
        @SerializedName("choose_county_info")
        var chooseCountyInfo: ChooseCountyInfo?
    ) : Serializable {

        /**
         * A missing or empty template falls back to the resource string. When no county has a
         * non-empty description, this returns "" instead of a template with an empty slot.
         */
        fun getChooseCountyDescResult() : String? = (if (chooseCountyDesc == null || StringUtils.isEmpty(chooseCountyDesc))
            getString(R.string.hh_modesettings_selected_county_desc) else chooseCountyDesc!!).let {
                val selectCountyValues = chooseCountyInfo?.getSelectValues()
            if (!StringUtils.isEmpty(selectCountyValues)) {
                String.format(
                    it,
                    selectCountyValues
                )
            } else {
               ""
            }
        }
    }

    /**
     * 市场偏好县域信息
     */
    class ChooseCountyInfo(
        @SerializedName("market_county_info")
        val marketCountyInfo: CountyModel?,
        @SerializedName("county_region_list")
        val countyRegionList: ArrayList<CountyModel>?
    ) : Serializable {
        /**
         * Counties with empty descriptions are skipped and the rest joined with "、", e.g. "A、B".
         * Returns null for a null list and "" when every entry is skipped.
         */
        fun getSelectValues() = countyRegionList?.filter {  !StringUtils.isEmpty(it.countyDesc) }
            ?.joinToString ("、") { it.countyDesc.toString()}
    }


    class CountyModel(
        @SerializedName("county_id")
        val countyId: String?,
        @SerializedName("county_desc")
        val countyDesc: String?
    ) : Serializable

    /**
     * h5 回调选择县域 更新面板信息
     */
     fun updateCountyInfoByH5(countyInfoJson: String?) {
        if (countyInfoJson == null) return
        val countyInfo = if (!StringUtils.isEmpty(countyInfoJson)) countyInfoJson else null
        countyInfo?.let {
            val h5CountyInfo =Gson().fromJson(it, CountyH5BridgeInfo::class.java)
            // Only a payload carrying chooseCountyInfo replaces the current selection. Null or
            // empty JSON changes nothing.
            h5CountyInfo?.chooseCountyInfo?.let { value ->
                settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = value
            }
        }
    }
    /**
     * 向h5回调已经选择的县域信息
     */
    fun getH5CallbackCountyInfoJson() : String? {
        var json  = ""
        try {
            // A null selection is still wrapped. With Gson's default of omitting nulls this
            // serializes to "{}".
            val countyInfoH5Bridge = CountyH5BridgeInfo(settingItems?.countyRegion?.countyInfo?.chooseCountyInfo)
            Gson().toJson(countyInfoH5Bridge).let{
                json = it
            }
        } catch (e :Exception) {

        }
        return json
    }

    /**
     * 提交已选择的县域信息
     */
    fun getSubmitSelectCountyValues() : String {
        var json  = ""
        try {
           // Selection is submitted only while the county region switch is opened; otherwise, or
           // when nothing is chosen, the result is an empty string.
           val chooseCountyInfo = settingItems?.countyRegion?.takeIf { it.isOpened() }
               ?.countyInfo?.chooseCountyInfo
            if (chooseCountyInfo != null) {
                Gson().toJson(chooseCountyInfo).let{
                    json = it
                }
            }
        } catch (e :Exception) {

        }
        return json
    }

}
