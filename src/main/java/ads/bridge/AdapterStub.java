package ads.bridge;

public final class AdapterStub extends UnityAdapter {
}
