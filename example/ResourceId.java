// Prints the value that each of the two tables gives a resource: java -cp target/classes example/ResourceId.java layout login
import java.util.Arrays;

public class ResourceId {
    public static void main(String[] args) throws Exception {
        for (String table : new String[] {"hit.mynotifi.R", "com.google.android.gms.base.R"}) {
            // args[0] names the nested type and args[1] its static field; an unknown name throws.
            Object value = Class.forName(table + "$" + args[0]).getField(args[1]).get(null);
            System.out.println(table + ": " + (value instanceof int[] ids ? hexes(ids) : hex((Integer) value)));
        }
    }

    static String hexes(int[] ids) {
        return Arrays.toString(Arrays.stream(ids).mapToObj(ResourceId::hex).toArray());
    }

    static String hex(int id) {
        // The %08x format pads to eight hex digits, so 17 prints as 0x00000011.
        return String.format("0x%08x", id);
    }
}
