package builders;

import lists.BuiltList;

/** The builder side of a BuiltList: items are added, then CoroutineUtils.build hands it on. */
public class ItemListBuilder extends BuiltList {
}
