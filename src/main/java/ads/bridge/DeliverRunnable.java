/*
 * Carries a finished HTTP response and, when run through SafeRunnable, passes it unchanged to the
 * sender's dispatch.
 */
package ads.bridge;

import com.soomla.traceback.SafeRunnable;

public final class DeliverRunnable extends SafeRunnable {
	public MessageSender listener;
    public HttpResponse result;
    
    public DeliverRunnable(LoadTask task, MessageSender listener, HttpResponse result) {
    	super();
		    
    	this.listener = listener;
    	this.result = result;
    }
    
	@Override
	public final void safeRun() throws Exception {
		this.listener.dispatch(this.result);
	}
}
