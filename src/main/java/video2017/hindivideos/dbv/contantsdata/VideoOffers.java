/*
 * Plain holder for one offer's text fields: setters fill it and the adapters and tests read it.
 * Only name, the short, long and detail descriptions, and the URL have getters. Id, logo, summary,
 * packages and affiliateSubId can be set but not read back through this class. A null name makes
 * AdSlotAdapter show the entry as an ad slot.
 */
package video2017.hindivideos.dbv.contantsdata;

public class VideoOffers {
    private String id, name, logo, shortDescription, longDescription, summary, detail_description, url, packages, affiliateSubId;

    public String getName() { return name; }
    public String getShortDescription() { return shortDescription; }
    public String getLongDescription() { return longDescription; }
    /**
     * AppTest stores a category key here, such as "0" or "1".
     */
    public String getDetail_description() { return detail_description; }
    public String getUrl() { return url; }

    public void setId(String id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setLogo(String logo) { this.logo = logo; }
    public void setShortDescription(String shortDescription) { this.shortDescription = shortDescription; }
    public void setLongDescription(String longDescription) { this.longDescription = longDescription; }
    public void setSummary(String summary) { this.summary = summary; }
    public void setDetail_description(String detail_description) { this.detail_description = detail_description; }
    public void setUrl(String url) { this.url = url; }
    public void setPackages(String packages) { this.packages = packages; }
    public void setAffiliateSubId(String affiliateSubId) { this.affiliateSubId = affiliateSubId; }
}
