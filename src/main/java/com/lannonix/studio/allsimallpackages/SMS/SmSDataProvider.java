package com.lannonix.studio.allsimallpackages.SMS;

import com.lannonix.studio.allsimallpackages.Call.CallDataProvider;

/**
 * One bundle of this list, with the fields of CallDataProvider.
 */
public class SmSDataProvider extends CallDataProvider {
    /**
     * Passes all six fields to CallDataProvider unchanged, in the same order.
     */
    public SmSDataProvider(String title, String detail, String price, String volume,
            String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
