/*
 * Re-queues a pending fetch once connectivity changes, using the loader's receiver and the sender
 * and supplier captured from LoadTask.
 */
package ads.bridge;

public final class ConnectedAction implements ConnectivityListener {
	public LoadTask owner;
	public MessageSender listener;
	public PageLoader2.ResultSupplier supplier;
	
	public ConnectedAction(LoadTask owner, MessageSender listener, PageLoader2.ResultSupplier supplier) {
		this.owner = owner;
		this.listener = listener;
		this.supplier = supplier;
	}
	
	@Override
	public final void onConnectivityChanged() {
		// Removing itself first keeps any later change from enqueuing the same fetch again.
		PageLoader2.storeOf(this.owner.loader).removeListener(this);
		PageLoader2.enqueueFor(this.owner.loader, this.listener, this.supplier);
	}
}
