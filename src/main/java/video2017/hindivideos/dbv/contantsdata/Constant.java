/*
 * Static fields that pass data between screens and the request task; their values persist across
 * activities and across tests.
 */
package video2017.hindivideos.dbv.contantsdata;

import java.util.List;

public class Constant {
    public static String uuid;
    public static String responsString;
    public static String videoCategoryName;
    public static List<VideoOffers> videoOfferList;
    public static List<VideoOffers> detailVideoOfferList;
}
