package bluetooth.state;

/**
 * 实现了用于加载操作类对象并管理它的
 */

public class DefaultCoreContext extends BaseCoreContext {



}
