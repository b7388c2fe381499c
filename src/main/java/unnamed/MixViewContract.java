package unnamed;

public interface MixViewContract extends Injector<LanguageSelectionCallback> {
    interface Factory extends Injector.Factory<LanguageSelectionCallback> { }
}
