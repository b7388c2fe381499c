package unnamed;

public interface ResultSource2 {
    int getCount();

    boolean isEnabled();

    SourceResult getResult();
}
