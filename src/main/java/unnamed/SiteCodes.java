/*
 * Holds a public list of short string codes for other classes to read statically; one entry is
 * taken from the separate sourceTag field.
 */
package unnamed;

public class SiteCodes 
{
    /**
     * This value is copied into the array once, during class initialization, so assigning
     * sourceTag later leaves that array entry unchanged.
     */
    public static String sourceTag = "tvr";
    /**
     * The final modifier fixes only which array is referenced, not its entries; codes keep their
     * declaration order.
     */
    public static final String[] siteCodes = new String[]
    {
    	"st",
        "calc",
        "lsearch",
        "sa",
        "googletranslate",
        "nu",
        "pro118218",
        "par118218",
        "pj",
        "pb",
        "md",
        "mdd",
        "ai118218",
        "houra",
        "vs",
        "vsd",
        "eole", "eoled", "eole0", "eole4","eole1","eole2","eole3",
        "avh", "avhd",
        "sendmail",
        "ws", "wsd","wp", "wpd","wy","mbdp", "mbdpd","mb",
        "meteo","meteo2", "meteod","meteo3","meteo0",
        "oxford",
        "prgtv","tv", "tv0", "tv1", "tvd", "tv2",
        "marmiton", "marmitond", "marmiton0","marmiton1",
        "mc", "mcl", "mcd",
        "beole",
        "mphb", "mphbd", "mphbb",
        "mfa", "mfad",
        "bgm",
        "gmm",
        "bi",
        "horoscope", 
        "cac", "cac0","cac1","cac2",
        "lmode", "lflash", "lversion","ldon","lcopyright","lhistory",
        "wgctxt",
        "unzip",
        "olf",
        sourceTag,
        "tp",
        "tg"
    };
}
