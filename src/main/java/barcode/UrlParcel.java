/*
 * A barcode's bookmark: a URL and its title.
 */
package barcode;

public class UrlParcel {
    public String title;
    public String url;
}
