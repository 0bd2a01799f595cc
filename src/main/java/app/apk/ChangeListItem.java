package app.apk;

/**
 * One row of the app list: a ChangeListItemFile letter header or an AppItem.
 */
public interface ChangeListItem {
}
