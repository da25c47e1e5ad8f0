package com.tencent.android.tpns.versions.reporter.result;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.transform.Generated;
import groovy.transform.Internal;
import groovy.transform.Sortable;

import java.util.Comparator;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.AbstractComparator;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

@Sortable
public class Dependency implements Comparable<Dependency>, GroovyObject {

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static final Comparator groupComparator = new Dependency.GroupComparator();
    private static final Comparator nameComparator = new Dependency.NameComparator();
    private static final Comparator versionComparator = new Dependency.VersionComparator();
    private static final Comparator projectUrlComparator = new Dependency.ProjectUrlComparator();
    private transient MetaClass metaClass = $getStaticMetaClass();
    private String group;
    private String name;
    private String projectUrl;
    private String version;

    @Generated
    public static Comparator comparatorByGroup() {
        return groupComparator;
    }

    @Generated
    public static Comparator comparatorByName() {
        return nameComparator;
    }

    @Generated
    public static Comparator comparatorByProjectUrl() {
        return projectUrlComparator;
    }

    @Generated
    public static Comparator comparatorByVersion() {
        return versionComparator;
    }

    public MetaClass $getStaticMetaClass() {
        if (this.getClass() != Dependency.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            info = ClassInfo.getClassInfo(this.getClass());
            $staticClassInfo = info;
        }
        return info.getMetaClass();
    }

    // Compares group, name, version and projectUrl in turn; a null value sorts first.
    @Override
    @Generated
    public int compareTo(Dependency other) {
        if (this == other) {
            return 0;
        } else {
            Integer _group_comparison;
            if (this.group == other.getGroup()) {
                _group_comparison = 0;
            } else if (this.group == null) {
                _group_comparison = -1;
            } else if (other.getGroup() == null) {
                _group_comparison = 1;
            } else {
                _group_comparison = this.group.compareTo(other.getGroup());
            }

            if (ScriptBytecodeAdapter.compareNotEqual(_group_comparison, 0)) {
                return (Integer) _group_comparison;
            } else {
                Integer _name_comparison;
                if (this.name == other.getName()) {
                    _name_comparison = 0;
                } else if (this.name == null) {
                    _name_comparison = -1;
                } else if (other.getName() == null) {
                    _name_comparison = 1;
                } else {
                    _name_comparison = this.name.compareTo(other.getName());
                }

                if (ScriptBytecodeAdapter.compareNotEqual(_name_comparison, 0)) {
                    return (Integer) _name_comparison;
                } else {
                    Integer _version_comparison;
                    if (this.version == other.getVersion()) {
                        _version_comparison = 0;
                    } else if (this.version == null) {
                        _version_comparison = -1;
                    } else if (other.getVersion() == null) {
                        _version_comparison = 1;
                    } else {
                        _version_comparison = this.version.compareTo(other.getVersion());
                    }

                    if (ScriptBytecodeAdapter.compareNotEqual(_version_comparison, 0)) {
                        return (Integer) _version_comparison;
                    } else {
                        Integer _projectUrl_comparison;
                        if (this.projectUrl == other.getProjectUrl()) {
                            _projectUrl_comparison = 0;
                        } else if (this.projectUrl == null) {
                            _projectUrl_comparison = -1;
                        } else if (other.getProjectUrl() == null) {
                            _projectUrl_comparison = 1;
                        } else {
                            _projectUrl_comparison = this.projectUrl.compareTo(other.getProjectUrl());
                        }

                        return ScriptBytecodeAdapter.compareNotEqual(_projectUrl_comparison, 0) ? (Integer) _projectUrl_comparison : 0;
                    }
                }
            }
        }
    }

    @Generated
    public Dependency() {
        this((String) null, (String) null, (String) null, (String) null);
    }

    @Generated
    public Dependency(String group) {
        this(group, (String) null, (String) null, (String) null);
    }

    @Generated
    public Dependency(String group, String name) {
        this(group, name, (String) null, (String) null);
    }

    @Generated
    public Dependency(String group, String name, String version) {
        this(group, name, version, (String) null);
    }

    @Generated
    public Dependency(String group, String name, String version, String projectUrl) {
        this.group = group;
        this.name = name;
        this.version = version;
        this.projectUrl = projectUrl;
    }

    public Object getDynamicProperty(String propertyName) {
        return ScriptBytecodeAdapter.getGroovyObjectProperty(Dependency.class, this, ShortTypeHandling.castToString((new GStringImpl(new Object[]{propertyName}, new String[]{"", ""}))));
    }

    public Object invokeDynamicMethod(String name, Object args) {
        return ScriptBytecodeAdapter.invokeMethodOnCurrentN(Dependency.class, this, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
    }

    public void setDynamicProperty(String propertyName, Object newValue) {
        ScriptBytecodeAdapter.setGroovyObjectProperty(newValue, Dependency.class, this, ShortTypeHandling.castToString((new GStringImpl(new Object[]{propertyName}, new String[]{"", ""}))));
    }

    @Generated
    public String getGroup() {
        return this.group;
    }

    @Generated
    @Internal
    public MetaClass getMetaClass() {
        MetaClass metaClass = this.metaClass;
        return metaClass != null ? metaClass : (this.metaClass = this.$getStaticMetaClass());
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public String getProjectUrl() {
        return this.projectUrl;
    }

    @Override
    @Generated
    @Internal
    public Object getProperty(String property) {
        return this.getMetaClass().getProperty(this, property);
    }

    @Generated
    public String getVersion() {
        return this.version;
    }

    @Generated
    @Internal
    public Object invokeMethod(String name, Object args) {
        return this.getMetaClass().invokeMethod(this, name, args);
    }

    @Generated
    public void setGroup(String group) {
        this.group = group;
    }

    @Generated
    @Internal
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    @Generated
    public void setName(String name) {
        this.name = name;
    }

    @Generated
    public void setProjectUrl(String projectUrl) {
        this.projectUrl = projectUrl;
    }

    @Generated
    @Internal
    public void setProperty(String property, Object newValue) {
        this.getMetaClass().setProperty(this, property, newValue);
    }

    @Generated
    public void setVersion(String version) {
        this.version = version;
    }

    @Generated
    public static class VersionComparator extends AbstractComparator<Dependency> implements GroovyObject {

        private transient MetaClass metaClass;

        public MetaClass $getStaticMetaClass() {
            if (this.getClass() != VersionComparator.class) {
                return ScriptBytecodeAdapter.initMetaClass(this);
            }
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }
            return info.getMetaClass();
        }

        @Override
        @Generated
        public int compare(Dependency o1, Dependency o2) {
            if (ScriptBytecodeAdapter.compareEqual(o1, o2)) {
                return 0;
            } else if (o1 != null && o2 == null) {
                return -1;
            } else if (o1 == null && o2 != null) {
                return 1;
            } else {
                Integer diff;
                if (o1.getVersion() == o2.getVersion()) {
                    diff = 0;
                } else if (o1.getVersion() == null) {
                    diff = -1;
                } else if (o2.getVersion() == null) {
                    diff = 1;
                } else {
                    diff = o1.getVersion().compareTo(o2.getVersion());
                }

                return ScriptBytecodeAdapter.compareNotEqual(diff, 0) ? diff : 0;
            }
        }

        @Generated
        public VersionComparator() {
            MetaClass metaClass = this.$getStaticMetaClass();
            this.metaClass = metaClass;
        }

        @Override
        @Generated
        @Internal
        public Object getProperty(String property) {
            return this.getMetaClass().getProperty(this, property);
        }

        public Object methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.VersionComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        @Generated
        @Internal
        public Object invokeMethod(String name, Object args) {
            return this.getMetaClass().invokeMethod(this, name, args);
        }

        public Object propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.VersionComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static Object $static_methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.VersionComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        public static Object $static_propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.VersionComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public void setProperty(String property, Object newValue) {
            this.getMetaClass().setProperty(this, property, newValue);
        }

        public void propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static void $static_propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public MetaClass getMetaClass() {
            MetaClass metaClass = this.metaClass;
            return metaClass != null ? metaClass : (this.metaClass = this.$getStaticMetaClass());
        }

        @Generated
        @Internal
        public void setMetaClass(MetaClass metaClass) {
            this.metaClass = metaClass;
        }

        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;
    }

    @Generated
    public static class ProjectUrlComparator extends AbstractComparator<Dependency> implements GroovyObject {

        private transient MetaClass metaClass;

        public MetaClass $getStaticMetaClass() {
            if (this.getClass() != ProjectUrlComparator.class) {
                return ScriptBytecodeAdapter.initMetaClass(this);
            }
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }
            return info.getMetaClass();
        }

        @Override
        @Generated
        public int compare(Dependency o1, Dependency o2) {
            if (ScriptBytecodeAdapter.compareEqual(o1, o2)) {
                return 0;
            } else if (o1 != null && o2 == null) {
                return -1;
            } else if (o1 == null && o2 != null) {
                return 1;
            } else {
                Integer diff;
                if (o1.getProjectUrl() == o2.getProjectUrl()) {
                    diff = 0;
                } else if (o1.getProjectUrl() == null) {
                    diff = -1;
                } else if (o2.getProjectUrl() == null) {
                    diff = 1;
                } else {
                    diff = o1.getProjectUrl().compareTo(o2.getProjectUrl());
                }

                return ScriptBytecodeAdapter.compareNotEqual(diff, 0) ? diff : 0;
            }
        }

        @Generated
        public ProjectUrlComparator() {
            MetaClass metaClass = this.$getStaticMetaClass();
            this.metaClass = metaClass;
        }

        @Override
        @Generated
        @Internal
        public Object getProperty(String property) {
            return this.getMetaClass().getProperty(this, property);
        }

        public Object methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.ProjectUrlComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        @Generated
        @Internal
        public Object invokeMethod(String name, Object args) {
            return this.getMetaClass().invokeMethod(this, name, args);
        }

        public Object propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.ProjectUrlComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static Object $static_methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.ProjectUrlComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        public static Object $static_propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.ProjectUrlComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public void setProperty(String property, Object newValue) {
            this.getMetaClass().setProperty(this, property, newValue);
        }

        public void propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static void $static_propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public MetaClass getMetaClass() {
            MetaClass metaClass = this.metaClass;
            return metaClass != null ? metaClass : (this.metaClass = this.$getStaticMetaClass());
        }

        @Generated
        @Internal
        public void setMetaClass(MetaClass metaClass) {
            this.metaClass = metaClass;
        }

        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;
    }

    @Generated
    public static class GroupComparator extends AbstractComparator<Dependency> implements GroovyObject {

        private transient MetaClass metaClass;

        public MetaClass $getStaticMetaClass() {
            if (this.getClass() != GroupComparator.class) {
                return ScriptBytecodeAdapter.initMetaClass(this);
            }
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }
            return info.getMetaClass();
        }

        @Override
        @Generated
        public int compare(Dependency o1, Dependency o2) {
            if (ScriptBytecodeAdapter.compareEqual(o1, o2)) {
                return 0;
            } else if (o1 != null && o2 == null) {
                return -1;
            } else if (o1 == null && o2 != null) {
                return 1;
            } else {
                Integer diff;
                if (o1.getGroup() == o2.getGroup()) {
                    diff = 0;
                } else if (o1.getGroup() == null) {
                    diff = -1;
                } else if (o2.getGroup() == null) {
                    diff = 1;
                } else {
                    diff = o1.getGroup().compareTo(o2.getGroup());
                }

                return ScriptBytecodeAdapter.compareNotEqual(diff, 0) ? diff : 0;
            }
        }

        @Generated
        public GroupComparator() {
            MetaClass metaClass = this.$getStaticMetaClass();
            this.metaClass = metaClass;
        }

        @Override
        @Generated
        @Internal
        public Object getProperty(String property) {
            return this.getMetaClass().getProperty(this, property);
        }

        public Object methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.GroupComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        @Generated
        @Internal
        public Object invokeMethod(String name, Object args) {
            return this.getMetaClass().invokeMethod(this, name, args);
        }

        public Object propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.GroupComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static Object $static_methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.GroupComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        public static Object $static_propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.GroupComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public void setProperty(String property, Object newValue) {
            this.getMetaClass().setProperty(this, property, newValue);
        }

        public void propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static void $static_propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public MetaClass getMetaClass() {
            MetaClass metaClass = this.metaClass;
            return metaClass != null ? metaClass : (this.metaClass = this.$getStaticMetaClass());
        }

        @Generated
        @Internal
        public void setMetaClass(MetaClass metaClass) {
            this.metaClass = metaClass;
        }

        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;
    }

    @Generated
    public static class NameComparator extends AbstractComparator<Dependency> implements GroovyObject {

        private transient MetaClass metaClass;

        public MetaClass $getStaticMetaClass() {
            if (this.getClass() != NameComparator.class) {
                return ScriptBytecodeAdapter.initMetaClass(this);
            }
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }
            return info.getMetaClass();
        }

        @Override
        @Generated
        public int compare(Dependency o1, Dependency o2) {
            if (ScriptBytecodeAdapter.compareEqual(o1, o2)) {
                return 0;
            } else if (o1 != null && o2 == null) {
                return -1;
            } else if (o1 == null && o2 != null) {
                return 1;
            } else {
                Integer diff;
                if (o1.getName() == o2.getName()) {
                    diff = 0;
                } else if (o1.getName() == null) {
                    diff = -1;
                } else if (o2.getName() == null) {
                    diff = 1;
                } else {
                    diff = o1.getName().compareTo(o2.getName());
                }

                return ScriptBytecodeAdapter.compareNotEqual(diff, 0) ? diff : 0;
            }
        }

        @Generated
        public NameComparator() {
            MetaClass metaClass = this.$getStaticMetaClass();
            this.metaClass = metaClass;
        }

        @Override
        @Generated
        @Internal
        public Object getProperty(String property) {
            return this.getMetaClass().getProperty(this, property);
        }

        public Object methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.NameComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        @Generated
        @Internal
        public Object invokeMethod(String name, Object args) {
            return this.getMetaClass().invokeMethod(this, name, args);
        }

        public Object propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.NameComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static Object $static_methodMissing(String name, Object args) {
            return ScriptBytecodeAdapter.invokeMethodN(Dependency.NameComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))), ScriptBytecodeAdapter.despreadList((new Object[0]), new Object[]{args}, new int[]{0}));
        }

        public static Object $static_propertyMissing(String name) {
            return ScriptBytecodeAdapter.getProperty(Dependency.NameComparator.class, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public void setProperty(String property, Object newValue) {
            this.getMetaClass().setProperty(this, property, newValue);
        }

        public void propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        public static void $static_propertyMissing(String name, Object value) {
            ScriptBytecodeAdapter.setProperty(value, (Class) null, Dependency.class, ShortTypeHandling.castToString((new GStringImpl(new Object[]{name}, new String[]{"", ""}))));
        }

        @Generated
        @Internal
        public MetaClass getMetaClass() {
            MetaClass metaClass = this.metaClass;
            return metaClass != null ? metaClass : (this.metaClass = this.$getStaticMetaClass());
        }

        @Generated
        @Internal
        public void setMetaClass(MetaClass metaClass) {
            this.metaClass = metaClass;
        }

        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;
    }
}
