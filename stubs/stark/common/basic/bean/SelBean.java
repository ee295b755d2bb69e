// Stand-in for the maker SDK's SelBean: only what this app calls (nothing; it is a parent type).
package stark.common.basic.bean;

public class SelBean {
}
