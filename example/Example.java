/*
 * Demonstrates the builder's lifecycle: isEmpty is printed before appending, after two appends,
 * and again after toByteArray drains the joined packets.
 */
import com.zaltetec.lib.record.PackageBuilder;
import java.util.Arrays;

public class Example {
    public static void main(String[] args) {
        PackageBuilder builder = new PackageBuilder();
        System.out.println("empty: " + builder.isEmpty());
        builder.append(new byte[] {0x17, 0, 5, 1, 2});
        builder.append(new byte[] {0x17, 0, 4, 3});
        System.out.println("empty: " + builder.isEmpty());
        // Draining here is what makes the last isEmpty print true again.
        System.out.println(Arrays.toString(builder.toByteArray()));
        System.out.println("empty: " + builder.isEmpty());
    }
}
