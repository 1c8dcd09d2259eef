/*
 * Maps an RTSP header name, in any letter case, to its standard spelling.
 */
package rtsp;

public final class HeaderNames {
    /**
     * Split on single spaces; no listed name contains a space, so each entry is one header.
     */
    public static final String[] STANDARD = ("Accept Allow Authorization Bandwidth Blocksize Cache-Control Connection"
            + " Content-Base Content-Encoding Content-Language Content-Length Content-Location Content-Type CSeq Date"
            + " Expires Location Proxy-Authenticate Proxy-Require Public Range RTP-Info RTCP-Interval Scale Session"
            + " Speed Supported Timestamp Transport User-Agent Via WWW-Authenticate").split(" ");

    public static String canonical(String name) {
        // A linear scan that ignores case; for example, "cseq" returns "CSeq".
        for (String standard : STANDARD) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        // A name not in the list, such as "X-Foo", comes back unchanged.
        return name;
    }
}
