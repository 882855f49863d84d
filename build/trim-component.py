#!/usr/bin/env python3
"""Writes the build's copy of MainRedfinApplication_HiltComponents.java, less what the build leaves out.

The first commit's component file names every module and injector of the whole app. While parts of the app are out
of the build (build-exclude.txt), the build's copy of the component leaves out each project class that is not in
target/build-src: its import, its line in a modules list and its entry in an implements list, whether the file names it
through an import, by its full name or from its own package. As parts come in, their entries come back by themselves.
While the application itself is out of the build, so is the component.
The EventBus subscriber index (EventBusIndex.java, which EventBus's processor generated for the whole app) is trimmed the
same way: an entry that names a class out of the build is left out; EventBus finds an unlisted subscriber's methods by
reflection.
The build's copies of the *_HiltModules files get back Hilt's view-model map qualifiers (see below).
Usage: trim-component.py SOURCE_FILE BUILD_SRC_DIR
"""
import os, re, sys

source, build_src = sys.argv[1], sys.argv[2]
project_src = os.path.join(os.path.dirname(os.path.abspath(source)), *(['..'] * 3))
text = open(source, encoding='utf-8').read()
OWN_PACKAGE = 'com.garraro.android'
PROJECT = re.compile(r'^(?:com\.garraro|redfin|hilt_aggregated_deps)\b')
pkg_names = {}


def kotlin_names(root, pkg):
    folder = os.path.join(root, *pkg.split('.'))
    key = (root, pkg)
    if key not in pkg_names:
        names = set()
        if os.path.isdir(folder):
            for f in os.listdir(folder):
                if f.endswith('.kt'):
                    body = open(os.path.join(folder, f), encoding='utf-8', errors='replace').read()
                    names.update(re.findall(r'\b(?:class|interface|object)\s+(\w+)', body))
        pkg_names[key] = names
    return pkg_names[key]


def declared(root, pkg, name):
    folder = os.path.join(root, *pkg.split('.'))
    if os.path.isfile(os.path.join(folder, name + '.java')) or os.path.isfile(os.path.join(folder, name + '.kt')):
        return True
    return name in kotlin_names(root, pkg)


imports = {m.group(2): m.group(1) for m in re.finditer(r'^import ([\w.]+)\.(\w+);', text, re.M)}


def top_level(entry):
    """(package, top-level class) that a name written in the file stands for, or None for a library class."""
    parts = entry.split('.')
    if parts[0][:1].islower():
        k = next((i for i, p in enumerate(parts) if p[:1].isupper()), None)
        if k is None:
            return None
        return '.'.join(parts[:k]), parts[k]
    first = parts[0]
    if first in imports:
        pkg = imports[first]
        if pkg.split('.')[-1][:1].isupper():  # an imported nested class: its outer class is last but one
            return '.'.join(pkg.split('.')[:-1]), pkg.split('.')[-1]
        return pkg, first
    return OWN_PACKAGE, first


def missing(entry):
    t = top_level(entry.strip())
    if not t or not PROJECT.match(t[0]):
        return False
    pkg, name = t
    if pkg == OWN_PACKAGE and not declared(project_src, pkg, name):
        return False  # not a project class: java.lang or the like
    return not declared(build_src, pkg, name)


left_out = set()


def keep(entry):
    if missing(entry):
        left_out.add(entry.strip())
        return False
    return True


# imports, lines of a modules list ("          FooModule.class," or "com.x.Foo_HiltModules.KeyModule.class") and
# entries of an implements list that name classes out of the build
out = []
for line in text.split('\n'):
    m = re.match(r'^import ([\w.]+);$', line)
    if m and not keep(m.group(1)):
        continue
    m = re.match(r'^\s*([\w.]+)\.class,?$', line)
    if m and not keep(m.group(1)):
        continue
    out.append(line)
text = '\n'.join(out)


text = re.sub(r'(\bclass\s+\w+\s+implements\s+)([^{]*?)(\s*\{)', lambda m: m.group(1) + ', '.join(
    e.strip() for e in m.group(2).split(',') if keep(e)) + m.group(3), text)
# a modules list may now end with a comma
text = re.sub(r',(\s*\n\s*\})', r'\1', text)

index_source = os.path.join(os.path.dirname(os.path.abspath(source)), 'EventBusIndex.java')
index_target = os.path.join(build_src, 'com', 'garraro', 'android', 'EventBusIndex.java')
if os.path.isfile(index_target):
    index = open(index_source, encoding='utf-8').read()
    imports = {m.group(2): m.group(1) for m in re.finditer(r'^import ([\w.]+)\.(\w+);', index, re.M)}
    index = re.sub(r'^import ([\w.]+);\n', lambda m: m.group(0) if keep(m.group(1)) else '', index, flags=re.M)
    index = re.sub(r'\n\s*putIndex\(new SimpleSubscriberInfo\(.*?\}\)\);\n', lambda m: m.group(0) if all(
        keep(c) for c in re.findall(r'([\w.]+)\.class', m.group(0))) else '\n', index, flags=re.S)
    with open(index_target, 'w', encoding='utf-8') as f:
        f.write(index)

# Dagger reuses a members injector that is already on its source path, and finds each injected field through the
# @InjectedFieldSignature of the injector's static inject method; the decompiled injectors lost that annotation, so the
# build's copies get it back from the field that the method assigns.
inject_method = re.compile(r'^([ \t]*)public static void inject\w+\(([\w.]+) instance,[^)]*\)\s*\{\s*instance\.(\w+)\s*=', re.M)


def sign_injected_fields(code):
    package = re.search(r'^package ([\w.]+);', code, re.M).group(1)
    imported = {m.group(2): m.group(1) + '.' + m.group(2) for m in re.finditer(r'^import ([\w.]+)\.(\w+);', code, re.M)}

    def signed(m):
        if re.search(r'InjectedFieldSignature\([^)]*\)\s*$', code[:m.start()].rstrip()):
            return m.group(0)
        owner = m.group(2)
        first = owner.split('.')[0]
        owner = imported[first] + owner[len(first):] if first in imported else package + '.' + owner
        return '%s@dagger.internal.InjectedFieldSignature("%s.%s")\n%s' % (
            m.group(1), owner, m.group(3), m.group(0))
    return inject_method.sub(signed, code)


# Hilt's view-model qualifiers: HiltViewModelFactory reads the keys, the view models and the assisted factories of the
# *_HiltModules files only under @HiltViewModelMap.KeySet, @HiltViewModelMap and @HiltViewModelAssistedMap, which the
# decompiled modules lost; the build's copies get them back on their @IntoMap bindings (the boolean key entry, the
# ViewModel binding, the assisted factory bound as Object).
into_map = re.compile(r'^([ \t]*)@IntoMap\b((?:\s*@[\w.]+(?:\([^)]*\))?)*\s*public (?:static |abstract )*(\w+) \w+\()', re.M)


def qualify_view_models(code):
    def qualified(m):
        before = code[:m.start()]
        annotations = before[max(before.rfind(c) for c in (';', '{', '}', '*/')):]
        if 'lifecycle.HiltViewModel' in annotations:  # already qualified (an earlier build of this tree)
            return m.group(0)
        qualifier = {'boolean': 'HiltViewModelMap.KeySet', 'ViewModel': 'HiltViewModelMap',
                     'Object': 'HiltViewModelAssistedMap'}.get(m.group(3))
        if qualifier is None:
            return m.group(0)
        return '%s@dagger.hilt.android.internal.lifecycle.%s\n%s' % (m.group(1), qualifier, m.group(0))
    return into_map.sub(qualified, code)


# one walk over the build's copies restores both
restore = {'_MembersInjector.java': sign_injected_fields, '_HiltModules.java': qualify_view_models}
for folder, _, files in os.walk(build_src):
    for name in files:
        transform = next((t for suffix, t in restore.items() if name.endswith(suffix)), None)
        if transform is None:
            continue
        path = os.path.join(folder, name)
        code = open(path, encoding='utf-8').read()
        restored = transform(code)
        if restored != code:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(restored)

target = os.path.join(build_src, 'com', 'garraro', 'android', 'MainRedfinApplication_HiltComponents.java')
if not os.path.isfile(os.path.join(build_src, 'com', 'garraro', 'android', 'Hilt_MainRedfinApplication.java')):
    # the application is out of the build, and so is its component
    if os.path.exists(target):
        os.remove(target)
    print('component: left out with the application')
    sys.exit(0)
with open(target, 'w', encoding='utf-8') as f:
    f.write(text)
print('component: %d project classes left out' % len(left_out))
