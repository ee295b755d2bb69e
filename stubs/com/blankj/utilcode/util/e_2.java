// Stand-in for an obfuscated blankj utilcode class: only the nested type the app names.
package com.blankj.utilcode.util;

public class e_2 {
    public static class a_2 {
        // A type only: DispatchClickListener names it as a permission-prompt target.
        public static class a_3 {
        }
    }
}
