/* Replacement for RxHttp (not served): a form POST; see RxHttp. */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url, true);
    }
}
