/*
 * Checks CountyOrder as parsed by Gson: the text it builds from the chosen counties, the round
 * trip through the H5 callback JSON, and what is submitted.
 */
package com.didi.sdk.business.core.modesettings.model;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountyOrderTest {

    /**
     * chosen is spliced in as raw JSON, so passing "null" leaves the chosen county info null.
     */
    private static CountyOrder order(int status, String chosen) {
        return new Gson().fromJson("{\"setting_items\":{\"county_region\":{\"status\":" + status
                + ",\"county_info\":{\"choose_county_info\":" + chosen + "}}}}", CountyOrder.class);
    }

    private static final String CHOSEN = "{\"market_county_info\":{\"county_desc\":\"Shunyi\"},"
            + "\"county_region_list\":[{\"county_id\":\"1\",\"county_desc\":\"A\"},{\"county_id\":\"2\",\"county_desc\":\"\"},"
            + "{\"county_id\":\"3\",\"county_desc\":\"B\"}]}";

    @Test
    public void descriptionsFallBackToTheResourceStrings() {
        CountyOrder.CountyRegion region = order(1, CHOSEN).getSettingItems().getCountyRegion();
        assertEquals("Take orders in Shunyi", region.getOpenButtonDescResult());
        // Counties with an empty description are skipped, so the list A, "", B gives "A、B".
        assertEquals("Selected: A、B", region.getCountyInfo().getChooseCountyDescResult());
        // An empty county list gives an empty string rather than the prefix alone.
        assertEquals("", order(1, "{\"county_region_list\":[]}").getSettingItems().getCountyRegion().getCountyInfo()
                .getChooseCountyDescResult());
    }

    @Test
    public void h5RoundTripAndSubmit() {
        CountyOrder order = order(1, "null");
        // With no chosen info, the callback JSON is an empty object and nothing is submitted.
        assertEquals("{}", order.getH5CallbackCountyInfoJson());
        assertEquals("", order.getSubmitSelectCountyValues());

        order.updateCountyInfoByH5("{\"chooseCountyInfo\":" + CHOSEN + "}");
        assertEquals("Selected: A、B", order.getSettingItems().getCountyRegion().getCountyInfo().getChooseCountyDescResult());
        // The submitted value is the chosen info as Gson writes it, while the callback JSON wraps
        // it under a chooseCountyInfo key.
        assertEquals(new Gson().toJson(new Gson().fromJson(CHOSEN, CountyOrder.ChooseCountyInfo.class)),
                order.getSubmitSelectCountyValues());
        assertTrue(order.getH5CallbackCountyInfoJson().startsWith("{\"chooseCountyInfo\":{\"market_county_info\""));

        CountyOrder closed = order(0, CHOSEN);
        // Status 0 submits nothing, even when counties are chosen.
        assertEquals("", closed.getSubmitSelectCountyValues());
    }
}
