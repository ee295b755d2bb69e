/*
 * An Activity whose onCreate inflates one layout, alongside independent methods that touch no
 * fields and never call each other. The methods come in five repeated kinds: empty ten-step loops,
 * clock checks that print to standard output, current-Date factories, methods that always throw a
 * wrapped exception, and static Hello printers. Calling any of them has no effect on what the
 * screen shows.
 */
package app.wage.main.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import app.wage.main.R;

public class PlaceholderActivity extends Activity {
    /**
     * Empty for loop: idleIndex runs 0 through 9, ten passes, with no work in the body and nothing
     * returned.
     */
    public void idleLoopFirst() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Three possible outputs: time travel if the second clock read is below the first, stood still
     * if the third read equals the first, and moving forward otherwise.
     */
    public void reportClockFirst() {
        long startMillis = System.currentTimeMillis();
        // Possible because currentTimeMillis tracks the adjustable system clock rather than a
        // monotonic timer. When this branch runs, no further reads happen.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            // Example: reads of 1200, 1200 and 1203 compare 1203 with 1200 and print the
            // moving-forward message.
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the instant of the call. Date is mutable, so sharing one
     * instance would not be equivalent.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and wraps the checked Exception in a
     * RuntimeException. The wrapper's getMessage is the cause's toString, java.lang.Exception:
     * Failed.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * While-loop form of idleLoopFirst with the same effect; the counter is local and ends at 10.
     */
    public void idleLoopSecond() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Repeats the same check. The output can differ between calls because every call takes fresh
     * readings.
     */
    public void reportClockSecond() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailureFirst; callers wanting the original exception must
     * inspect getCause().
     */
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopThird() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void reportClockThird() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopFourth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void reportClockFourth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopFifth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void reportClockFifth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopSixth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void reportClockSixth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopSeventh() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Last clock-checking variant in this class: reportClock stops at Seventh, while idleLoop and
     * throwFailure go further.
     */
    public void reportClockSeventh() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    /**
     * Seventh of ten throwing methods, each building its own exception so that its trace starts in
     * that method.
     */
    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopEighth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void throwFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopNinth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void throwFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopTenth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Final throwing variant; like every other one, it can only end by throwing.
     */
    public void throwFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopEleventh() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Twelfth and last counting loop; its ten iterations take constant time and leave no trace.
     */
    public void idleLoopTwelfth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Uses a main-style signature under another name, so it is never a launch entry point. It
     * ignores args and writes Hello with a line break to standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Seventh static printer; none of them needs an instance, so they run without creating the
     * Activity.
     */
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate skips the superclass
        // call, so this line cannot be removed.
        super.onCreate(savedInstanceState);
        // Installs the placeholder layout resource as the content view; nothing in the class
        // queries its views afterwards.
        setContentView(R.layout.ic_app_wage_main_ui_filler_activity_placeholder);
    }
}
