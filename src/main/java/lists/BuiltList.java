package lists;

import java.util.ArrayList;

/** A list filled by a builder and then handed on as it is (Kotlin's buildList). */
public class BuiltList extends ArrayList<Object> {
}
