/*
 * An Activity that shows a single layout in onCreate and also carries standalone methods that
 * share no state and do not call one another. They fall into five groups repeated under ordinal
 * suffixes: counting loops with no effect, clock checks that print a message, factories for the
 * current Date, methods that always throw an unchecked exception, and static methods that print
 * Hello. Nothing in the class reads the values these methods produce.
 */
package app.wage.main.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import app.wage.main.R;

public class DummyActivity extends Activity {
    /**
     * Counts idleIndex from 0 to 9 with an empty body and returns; nothing outside the loop
     * changes.
     */
    public void idleLoopFirst() {
        for (int idleIndex = 0; idleIndex < 10; idleIndex++) {
        }
    }

    /**
     * Prints exactly one of three messages, decided by up to three successive clock reads.
     */
    public void reportClockFirst() {
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this second
        // read may be smaller than the first. That case prints the time-travel message and skips
        // the third read.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            // Worked case: a start of 5000 and an end of 5000 (same millisecond) prints the
            // stood-still message, while an end of 5001 prints the moving-forward one.
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so a caller may change the result
     * without affecting other callers.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and the caller receives an unchecked
     * exception whose cause carries the message Failed.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten iterations as the for-loop version, written as a while loop; idleIndex finishes at
     * 10 and is discarded.
     */
    public void idleLoopSecond() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    /**
     * Behaves like reportClockFirst. Each call reads the clock afresh, so two calls can print
     * different messages.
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
     * Like throwFailureFirst, each call builds a new pair of exceptions, so their stack traces
     * start in this method.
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

    public void idleLoopEighth() {
        int idleIndex = 0;
        while (idleIndex < 10) {
            idleIndex++;
        }
    }

    public void reportClockEighth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateEighth() {
        return new Date();
    }

    /**
     * Identical to the other Date factories; two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    public Date currentDateNinth() {
        return new Date();
    }

    /**
     * Same three-way clock check; the time-travel branch prints without taking the third read.
     */
    public void reportClockNinth() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    public Date currentDateTenth() {
        return new Date();
    }

    /**
     * Has a main-style signature but is not named main, so the runtime never uses it as an entry
     * point. args is never read, and each call prints Hello plus a line separator to standard
     * output.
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

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of ten identical static printers. None depends on instance state, so they can be called
     * without an Activity.
     */
    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate overrides to call the superclass and throws
        // SuperNotCalledException otherwise. The superclass also receives the saved state, which
        // this class does not read itself.
        super.onCreate(savedInstanceState);
        // Sets the screen's view hierarchy from this layout resource; no views are looked up
        // afterwards.
        setContentView(R.layout.ic_app_wage_main_ui_filler_activity_dummy);
    }
}
