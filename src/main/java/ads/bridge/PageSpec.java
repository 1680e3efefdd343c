package ads.bridge;

// Where the agent looks for an object: the class of the page (activity or view) that holds it.
public interface PageSpec {
    Class getPageClass();
}
