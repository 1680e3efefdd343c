package ads.bridge;

// Where and when the screen was last touched (OverlayLayout records it for OverlayManager).
public final class TouchEvent {
    public final int x;
    public final int y;
    public final long uptime;
    public final long time;

    public TouchEvent(int x, int y, long uptime, long time) {
        this.x = x;
        this.y = y;
        this.uptime = uptime;
        this.time = time;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
