package app.util.callbacks;

/**
 * 创建加载更多的页面
 */
public interface LoadMoreContext {
}
