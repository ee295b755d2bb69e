/*
 * States of a paged load; clicks reload only from Fail or Complete.
 */
package status;

public enum LoadState {
    Complete, Loading, Fail, End
}
