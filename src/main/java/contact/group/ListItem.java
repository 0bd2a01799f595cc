package contact.group;

/**
 * One row of the grouped contact list: a GroupItem header or a ContentItem.
 */
public interface ListItem {
}
