package com.lannonix.studio.allsimallpackages.WingleFragment;

import com.lannonix.studio.allsimallpackages.Call.CallDataProvider;

/**
 * One bundle of this list, with the fields of CallDataProvider.
 */
public class WingleDataProvider extends CallDataProvider {
	/**
	 * Passes all six fields to CallDataProvider unchanged, in the same order.
	 */
	public WingleDataProvider(String title, String detail, String price, String volume,
			String validity, String code) {
		super(title, detail, price, volume, validity, code);
	}
}
