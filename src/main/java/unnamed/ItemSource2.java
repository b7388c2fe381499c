package unnamed;

public interface ItemSource2<Item extends AdapterItem> {
}
