package ads.bridge;

public interface Matcher2 {
    boolean matches(FieldAccessor2 fieldAccessor);
}
