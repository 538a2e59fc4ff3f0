/*
 * Proxy subclass built with a null binder and a null descriptor, declaring no methods of its own.
 */
package ads.binder;

public final class NullBinderProxy extends BaseProxy {
    protected NullBinderProxy() {
        super(null,null);
    }
}
