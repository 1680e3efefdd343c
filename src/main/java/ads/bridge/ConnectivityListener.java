package ads.bridge;

// Told by NetworkReceiver when the device is connected again.
public interface ConnectivityListener {
    void onConnectivityChanged();
}
