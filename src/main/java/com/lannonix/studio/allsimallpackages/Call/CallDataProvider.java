package com.lannonix.studio.allsimallpackages.Call;

/**
 * One bundle as a list gives it: title, detail, price, volume, validity and code, all kept as the
 * text given (a price such as "3+tax" is not parsed). The other lists' bundles extend it.
 */
public class CallDataProvider {
    /**
     * Fields are kept exactly as given, with no check, so a null or empty value reaches every
     * screen that shows it.
     */
    private String title;
    private String detail;
    private String price;
    private String volume;
    private String validity;
    private String code;

    /**
     * There are no setters and the fields are private, so a bundle never changes after it is made.
     */
    public CallDataProvider(String title, String detail, String price, String volume,
                            String validity, String code) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * This is the bare amount. The detail screen wraps it as "Rs." + price + "/-", which
     * DetailScreensTest checks.
     */
    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }

    public String getCode() {
        return code;
    }
}
